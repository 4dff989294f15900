/*
 * Accumulates name=value pairs after a leading name and an opening brace, and closes the brace
 * only when the text is read back.
 */
package format;

/**
 * Builds a text such as Name{a=1, b=x, c=null}.
 */
public class ToStringFormatter {
    private final StringBuilder text;
    /**
     * Empty before the first field and ", " after it, so no comma leads the list.
     */
    private String separator = "";

    public ToStringFormatter(String name) {
        this.text = new StringBuilder(name).append('{');
    }

    public void addText(String name, String value) {
        addField(name, value);
    }

    public void addField(String name, Object value) {
        this.text.append(this.separator).append(name).append('=').append(value);
        this.separator = ", ";
    }

    @Override
    public String toString() {
        // Appends the brace to a new string and leaves the builder open, so toString can repeat
        // and fields can still be added.
        return this.text + "}";
    }
}
