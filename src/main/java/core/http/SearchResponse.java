/*
 * A plain mutable holder: a new one has type 0 and null content, filePath and error until a reader
 * fills them in.
 */
package core.http;

/**
 * One image search: type is the engine and picks how ResponseReader reads the reply (0 Google
 * url, 1 Baidu reply read into the page url of baiduSearchType, 2/4 page saved to filePath);
 * content, filePath and error are filled from the reply.
 */
public class SearchResponse {
    public int type;
    public int baiduSearchType;
    public String content;
    public String filePath;
    public ErrorInfo error;
}
