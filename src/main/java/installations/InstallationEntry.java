/*
 * Holds one installation as an immutable value: a label, an int registration status, two strings,
 * a token lifetime and a creation time in seconds, and an extra string. The tests expect
 * TokenRecord.build to require the status and both Long values, while the strings may stay null.
 */
package installations;

public class InstallationEntry {
    public final String label;
    public final int registrationStatus;
    public final String primary;
    public final String secondary;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String extra;

    public InstallationEntry(String label, int registrationStatus, String primary, String secondary, Long expiresInSecs, Long tokenCreationEpochInSecs, String extra) {
        this.label = label;
        this.registrationStatus = registrationStatus;
        this.primary = primary;
        this.secondary = secondary;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.extra = extra;
    }
}
