/*
 * Holds one input-field layout's views, each set once through the constructor and kept in a public
 * final field. Callers read views through those fields, through three getters that return the same
 * objects under other names, or through getRoot from the ViewBinding interface.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.library.zomato.uikit.views.ZDrawableView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

public final class InputFieldViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ZButton actionButton;

  @NonNull
  public final ZTextView footerText;

  @NonNull
  public final ZTextView hintText;

  @NonNull
  public final ZIconFontTextView iconView;

  @NonNull
  public final ZTextInputField inputField;

  @NonNull
  public final ZTextView primaryText;

  @NonNull
  public final ZTextView secondaryText;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final ZDrawableView drawableView;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references at
   * once.
   */
  @NonNull
  public final Group group;

  /**
   * Parameter order differs from field order: inputField comes second and secondaryText last. Four
   * parameters share the type ZTextView, so swapping any two of them still compiles but binds the
   * wrong view.
   */
  public InputFieldViewBinding(@NonNull View rootView, @NonNull ZTextInputField inputField,
      @NonNull ZTextView footerText, @NonNull ZTextView hintText, @NonNull ZButton actionButton,
      @NonNull ZIconFontTextView iconView, @NonNull ZTextView primaryText,
      @NonNull AppCompatSpinner spinner, @NonNull ZDrawableView drawableView,
      @NonNull Group group, @NonNull ZTextView secondaryText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.footerText = footerText;
    this.hintText = hintText;
    this.iconView = iconView;
    this.inputField = inputField;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.spinner = spinner;
    this.drawableView = drawableView;
    this.group = group;
  }

  /** The action button under the name of its view, right_button. */
  @NonNull
  public ZButton getRightButton() {
    // Returns the same object as the public actionButton field, so reads through either name see
    // one view.
    return actionButton;
  }

  /** The input field, under the name the tap on the right title focuses it by. */
  @NonNull
  public ZTextInputField getContainer() {
    return inputField;
  }

  /** The spinner's drawable view under the name of its view, spinner_background. */
  @NonNull
  public ZDrawableView getSpinnerBackground() {
    return drawableView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root is the first constructor argument, which ViewBinding callers receive as the
    // layout's top view.
    return rootView;
  }

}
