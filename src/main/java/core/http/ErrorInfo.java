/*
 * An immutable pair: both fields are final and set only in the constructor, so an instance never
 * changes after creation.
 */
package core.http;

/**
 * Title and detail of a failed search, kept on the SearchResponse.
 */
public class ErrorInfo {
    public final String title;
    public final String message;

    public ErrorInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
