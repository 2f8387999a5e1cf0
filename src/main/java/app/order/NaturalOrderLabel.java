package app.order;

import java.util.regex.Pattern;

public final class NaturalOrderLabel implements Comparable {

    public String url;
    public String label;

    @Override
    public final int compareTo(Object obj) {
        final NaturalOrderLabel naturalOrderLabel = (NaturalOrderLabel) obj;
        int order1, order2;
        // When both labels begin with a digit, each label's digits are joined and compared
        // ("2-10" gives 210); otherwise labels compare by length, so a label without digits is
        // never parsed.
        Pattern leadingDigit = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
        if (leadingDigit.matcher(label).find() && leadingDigit.matcher(naturalOrderLabel.label).find()) {
            order1 = Integer.valueOf(label.replaceAll("\\D+", ""));
            order2 = Integer.valueOf(naturalOrderLabel.label.replaceAll("\\D+", ""));
        } else {
            order1 = label.length();
            order2 = naturalOrderLabel.label.length();
        }
        return order1 - order2;
    }

    @Override
    public final String toString() {
        return label;
    }

}
