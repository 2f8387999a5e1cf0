package app.typeface.tasks;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;

import java.io.File;
import java.util.Comparator;

/**
 * One comparator for several element types. Kind picks the rule and every case that reads its
 * arguments casts both, so a kind used on the wrong element type throws ClassCastException.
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
            int byPriority = Integer.compare(((BaseUrl)first).priority, ((BaseUrl)second).priority);
            return byPriority == 0 ? ((BaseUrl)first).serviceLocation.compareTo(((BaseUrl)second).serviceLocation) : byPriority;
        case 3: 
            Format firstFormat = (Format) first;
            Format secondFormat = (Format) second;
            // The operands are reversed, so a higher bitrate sorts first.
            return secondFormat.bitrate - firstFormat.bitrate;
        case 4: 
            Integer firstValue = (Integer) first;
            Integer secondValue = (Integer) second;
            // -1 sorts before every other value
            if (firstValue == -1)
            {
                return secondValue == -1 ? 0 : -1;
            } else if (secondValue == -1)
            {
                return 1;
            } else
            {
                return firstValue - secondValue;
            }
        case 5:
            return 0;
        case 6:
            return ((Double) first).compareTo((Double) second);
        case 7:
            File firstEventFile = (File) first;
            File secondEventFile = (File) second;
            // Only the first prefixLength characters of each name are compared. Names that match
            // in that prefix compare as 0 whatever follows, and a name shorter than the prefix
            // throws StringIndexOutOfBoundsException.
            int prefixLength = CrashlyticsReportPersistence.EVENT_NAME_LENGTH;
            return firstEventFile.getName().substring(0, prefixLength).compareTo(secondEventFile.getName().substring(0, prefixLength));
        case 8:
            File firstFile = (File) first;
            File secondFile = (File) second;
            // The second name is compared against the first, giving descending name order.
            return secondFile.getName().compareTo(firstFile.getName());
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
            return ((Comparable) first).compareTo((Comparable) second);
        case 16:
            return ((Comparable) first).compareTo((Comparable) second);
        case 17:
            // newest file first
            // File.lastModified() returns 0 for a missing file, so missing files sort last.
            // Long.compare cannot overflow the way subtracting timestamps could.
            return Long.compare( ((File) second).lastModified(), ((File) first).lastModified());
        default:
            return ((String) first).compareToIgnoreCase((String) second);
        }


    }
}
