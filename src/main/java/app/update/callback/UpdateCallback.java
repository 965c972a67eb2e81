package app.update.callback;

/**
 * Has no methods yet, so implementations carry no callbacks through this type.
 */
public interface UpdateCallback {

}
