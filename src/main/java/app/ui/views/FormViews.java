/*
 * Bundles a form's widgets so callers reach its layout, text input, sort spinner and button row
 * through one object.
 */
package app.ui.views;

import android.widget.LinearLayout;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;

public final class FormViews {
  public final LinearLayout formLayout;
  public final TextInputEditText inputField;
  public final Spinner sortSpinner;
  public final LinearLayout buttonLayout;

  // The root view is accepted but not kept.
  public FormViews(LinearLayout rootView, LinearLayout formLayout, TextInputEditText inputField, Spinner sortSpinner,
      LinearLayout buttonLayout) {
    // Each final field keeps the passed widget unchanged; null arguments are stored without
    // checks.
    this.formLayout = formLayout;
    this.inputField = inputField;
    this.sortSpinner = sortSpinner;
    this.buttonLayout = buttonLayout;
  }
}
