/*
 * Empty type that declares no fields and only implements Serializable.
 */
package app.search.radar;

import java.io.Serializable;

public class SearchRadarSerializable implements Serializable {
}
