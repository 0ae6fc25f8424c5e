/*
 * Severity levels for a message, from informational up to error.
 */
package ir.gallelia.mtplibrary.model.enums;

public enum MessageType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR
}
