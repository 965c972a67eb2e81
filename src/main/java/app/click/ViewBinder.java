/*
 * Contract for binding a target's views through a ButterKnife Finder and returning the Unbinder.
 */
package app.click;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public interface ViewBinder<T> {
  Unbinder bind(Finder finder, T target, Object source);
}
