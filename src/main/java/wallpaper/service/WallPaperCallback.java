package wallpaper.service;

/**
 * Marker interface with no methods; implementations are passed to WallPaperService.setCallback.
 */
public interface WallPaperCallback {

}
