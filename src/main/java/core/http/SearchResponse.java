package core.http;

/**
 * One image search: type picks how ResponseReader reads the reply (0 decoded body, 1 stream in
 * charset, 2/4 page saved to filePath); content, filePath and error are filled from the reply.
 */
public class SearchResponse {
    public int type;
    public String charset;
    public String content;
    public String filePath;
    public ErrorInfo error;
}
