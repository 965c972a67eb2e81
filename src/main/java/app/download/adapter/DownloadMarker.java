/*
 * Empty serializable type with no fields or behaviour.
 */
package app.download.adapter;

import java.io.Serializable;

public class DownloadMarker implements Serializable {
}
