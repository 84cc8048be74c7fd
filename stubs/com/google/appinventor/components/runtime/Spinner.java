// Stand-in for the component framework's Spinner component: an android.widget.Spinner in dialog
// mode, whose dropdown is an AlertDialog list. AfterSelecting fires with the chosen text when the
// user picks an entry there, not when SelectionIndex is set or the spinner is first laid out.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.widget.ArrayAdapter;

import gnu.lists.LList;
import gnu.lists.Pair;

import java.util.ArrayList;
import java.util.List;

public class Spinner extends AndroidViewComponent {
  private final PickSpinner spinner;
  private final List<String> elements = new ArrayList<>();
  private final ArrayAdapter<String> adapter;

  /**
   * The dropdown's list (and only it) calls setSelection(int) when the user picks an entry;
   * SelectionIndex sets the selection with the flag raised.
   */
  private final class PickSpinner extends android.widget.Spinner {
    boolean programmatic;

    PickSpinner(Context context) {
      super(context, android.widget.Spinner.MODE_DIALOG);
    }

    @Override
    public void setSelection(int position) {
      super.setSelection(position);
      if (!programmatic && position >= 0 && position < elements.size()) {
        EventDispatcher.dispatchEvent(Spinner.this, "AfterSelecting", elements.get(position));
      }
    }
  }

  public Spinner(ComponentContainer container) {
    super(container);
    spinner = new PickSpinner(container.$context());
    adapter = new ArrayAdapter<>(container.$context(), android.R.layout.simple_spinner_item, elements);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    spinner.setAdapter(adapter);
    addToContainer();
  }

  @Override
  public android.view.View getView() {
    return spinner;
  }

  /** The entries, from a YAIL list; each is shown as text. */
  public void Elements(LList list) {
    elements.clear();
    for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
      elements.add(String.valueOf(((Pair) rest).getCar()));
    }
    adapter.notifyDataSetChanged();
  }

  /** The title of the dropdown. */
  public void Prompt(String prompt) {
    spinner.setPrompt(prompt);
  }

  /** 1-based index of the selected entry; other values leave the selection as it is. */
  public void SelectionIndex(int index) {
    if (index < 1 || index > elements.size()) {
      return;
    }
    spinner.programmatic = true;
    try {
      spinner.setSelection(index - 1);
    } finally {
      spinner.programmatic = false;
    }
  }

  /** Opens the dropdown list. */
  public void DisplayDropdown() {
    spinner.performClick();
  }
}
