package metadata;

/**
 * A version made of numbers, printed joined with dots, as 1.4.2.
 */
public class FormatVersion {
    public final int[] numbers;

    public FormatVersion(int... numbers) {
        // The array is kept as passed, so a caller's later change to it shows in toString.
        this.numbers = numbers;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < this.numbers.length; i++) {
            // Dots go only between numbers, so FormatVersion(7) prints as 7.
            if (i > 0) {
                text.append('.');
            }
            text.append(this.numbers[i]);
        }
        return text.toString();
    }
}
