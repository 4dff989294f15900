/*
 * Declares an empty interface; the tests pass an instance of it as a channel's service config
 * parser.
 */
package serviceconfig;

public interface ConfigParser {
}
