package app.click;

import butterknife.Unbinder;

/**
 * Implementations return a butterknife Unbinder, which callers keep to release the binding later.
 */
public interface ViewBinder<T> {
  Unbinder bind(ImageLoader loader, T target, Object source);
}
