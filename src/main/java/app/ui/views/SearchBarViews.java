/*
 * Bundles a search bar's widgets, its back, clear and filter icons plus the search field, into one
 * object for callers.
 */
package app.ui.views;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SearchView;

public final class SearchBarViews {
  public final ImageView backIcon;
  public final ImageView clearIcon;
  public final SearchView searchView;
  public final ImageView filterIcon;

  // The root view is accepted but not kept.
  public SearchBarViews(LinearLayout rootView, ImageView backIcon, ImageView clearIcon, SearchView searchView, ImageView filterIcon) {
    // References are fixed here and never reassigned; nulls pass through unchecked.
    this.backIcon = backIcon;
    this.clearIcon = clearIcon;
    this.searchView = searchView;
    this.filterIcon = filterIcon;
  }
}
