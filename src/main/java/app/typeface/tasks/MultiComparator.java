package app.typeface.tasks;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.util.Util;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;


import app.async.GridFragment;
import models.Item;

/**
 * One comparator for several element types. Kind picks the rule and every case casts both
 * arguments, so a kind used on the wrong element type throws ClassCastException.
 */
public final class MultiComparator implements Comparator
{

    public final int kind;

    public MultiComparator(int kind)
    {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second)
    {

        switch (kind)
        {
        // Shorter arrays always sort first, whatever their content. Equal-length arrays compare
        // byte by byte as signed values, so 0x80 (-128) sorts before 0x7F (127).
        case 0:
            byte[] a = (byte[]) first;
            byte[] b = (byte[]) second;
            if (a.length == b.length)
            {
                for (int i = 0; i < a.length; i++)
                {
                    byte ba = a[i];
                    byte bb = b[i];

                    if (ba != bb)
                    {
                        return ba - bb;
                    }
                }
                return 0;
            } else
            {
                return a.length - b.length;
            }
        case 2:
            // Orders by priority and looks at serviceLocation only when priorities tie.
            int i2 = Integer.compare(((BaseUrl)first).priority, ((BaseUrl)second).priority);
            return i2 == 0 ? ((BaseUrl)first).serviceLocation.compareTo(((BaseUrl)second).serviceLocation) : i2;
        case 3: 
            Format ab = (Format) first;
            Format bb = (Format) second;
            // The operands are reversed, so a higher bitrate sorts first.
            return bb.bitrate - ab.bitrate;
        case 4: 
            Integer a12 = (Integer) first;
            Integer b2 = (Integer) second;
            // -1 sorts before every other value
            if (a12 == -1)
            {
                return b2 == -1 ? 0 : -1;
            } else if (b2 == -1)
            {
                return 1;
            } else
            {
                return a12 - b2;
            }
        case 5:
            Integer a12_ = (Integer) first;
            Integer b2_ = (Integer) second;


            return 0;
        case 6:
            return ((Double) first).compareTo((Double) second);
        case 7:
            File a13 = (File) first;
            File b3 = (File) second;
            // Only the first prefixLength characters of each name are compared. Names that match
            // in that prefix compare as 0 whatever follows, and a name shorter than the prefix
            // throws StringIndexOutOfBoundsException.
            int prefixLength = CrashlyticsReportPersistence.YhXde;
            Charset charset = CrashlyticsReportPersistence.YhZ;
            return a13.getName().substring(0, prefixLength).compareTo(b3.getName().substring(0, prefixLength));
        case 8:
            File firstFile = (File) first;
            File secondFile = (File) second;
            Charset fileCharset = CrashlyticsReportPersistence.YhZ;
            // The second name is compared against the first, giving descending name order.
            String fileName = secondFile.getName();
            return fileName.compareTo(firstFile.getName());
        case 9:
            Document document = (Document) first;
            Document document2 = (Document) second;
            // Documents are ordered by key alone; their contents play no part.
            return document.getKey().compareTo(document2.getKey());

        case 10:
            return ((DocumentKey) first).compareTo((DocumentKey) second);
        case 13:
            return ((Comparable) first).compareTo((Comparable) second);
        case 14:
            int utilValue = Util.aux;
            return ((Comparable) first).compareTo((Comparable) second);
        case 16:
            return ((Comparable) first).compareTo((Comparable) second);
        case 17:
            // newest file first
            Item[] entries = GridFragment.cachedItems;
            // File.lastModified() returns 0 for a missing file, so missing files sort last.
            // Long.compare cannot overflow the way subtracting timestamps could.
            return Long.compare( ((File) second).lastModified(), ((File) first).lastModified());
        default:
            return ((String) first).compareToIgnoreCase((String) second);
        }


    }
}
