/*
 * Logging levels the Logged annotation can request; TRACE is its default.
 */
package li.rudin.core.cdi.logging;

public enum Level {
    TRACE,DEBUG,INFO
}
