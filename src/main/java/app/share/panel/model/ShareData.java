/*
 * Describes what to share: contentType selects the local or network path in ShareHandler.share,
 * each with a single-item field and a list. The list setters raise multiple when given more than
 * one entry.
 */
package app.share.panel.model;

import java.io.Serializable;
import java.util.List;

public class ShareData implements Serializable {
	public String contentType;
	public String localImagePath;
	public String netImageUrl;
	public boolean multiple;
	public int imageCount;
	public List<String> netImageUrls;
	public List<String> localImagePaths;
	
	public ShareData(String contentType) {
		this.contentType = contentType;
	}

    public void setLocalImagePaths(List<String> localImagePaths) {
        this.localImagePaths = localImagePaths;
        // multiple is raised here but never cleared, so setting a shorter list later leaves it
        // true.
        if (localImagePaths != null && localImagePaths.size() > 1)
            multiple = true;
    }

    public void setNetImageUrls(List<String> netImageUrls) {
        this.netImageUrls = netImageUrls;
        if (netImageUrls != null && netImageUrls.size() > 1)
            multiple = true;
    }

    public void setLocalImagePath(String localImagePath) {
        this.localImagePath = localImagePath;
    }
}
