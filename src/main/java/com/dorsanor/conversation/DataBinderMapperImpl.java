/*
 * Creates the generated binding objects for this module's five message item layouts from inflated
 * views, and maps layout tags back to layout resource IDs. A static table turns each layout
 * resource ID into a local number 1 to 5. That number picks the binding class once the root view's
 * tag has been checked. Binding-variable names and the tag lookup sit in nested holder classes,
 * and layouts outside this module are left to the mapper returned by collectDependencies.
 */
package com.dorsanor.conversation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorsanor.conversation.databinding.ItemAssistantMessageBindingImpl;
import com.dorsanor.conversation.databinding.ItemCommentMessageBindingImpl;
import com.dorsanor.conversation.databinding.ItemFocusMessageBindingImpl;
import com.dorsanor.conversation.databinding.ItemPraiseMessageBindingImpl;
import com.dorsanor.conversation.databinding.ItemSystemMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for an ID that was never put here, and the binder methods treat 0
   * as a layout that is not theirs.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(5);

  static {
    layoutIds.put(R.layout.item_assistant_message, 1);
    layoutIds.put(R.layout.item_comment_message, 2);
    layoutIds.put(R.layout.item_focus_message, 3);
    layoutIds.put(R.layout.item_praise_message, 4);
    layoutIds.put(R.layout.item_system_message, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed, so the data binding runtime asks it about layouts
    // and IDs this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 is registered, with the name "_all"; SparseArray.get gives null for any other ID.
    return InnerBrLookup.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_focus_message gives 3 and reaches case 3, while a layout from
    // another module gives 0 and drops through to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string of its own layout, so a view with some other tag
      // fails with IllegalArgumentException instead of getting the wrong binding class.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/item_assistant_message_0".equals(tag)) {
            return new ItemAssistantMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_assistant_message is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/item_comment_message_0".equals(tag)) {
            return new ItemCommentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_message is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/item_focus_message_0".equals(tag)) {
            return new ItemFocusMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_focus_message is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/item_praise_message_0".equals(tag)) {
            return new ItemPraiseMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_praise_message is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/item_system_message_0".equals(tag)) {
            return new ItemSystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag missing from the table both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.idsByLayoutName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only the first view's tag is checked, and only for a known layout; past that check this
    // method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested class is initialised only on first use, so each table is built only when the first
   * lookup of its kind happens.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> brNames = new SparseArray<String>(1);

    static {
      brNames.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same tag strings that getDataBinder accepts, each mapped to its layout resource
     * ID.
     */
    static final HashMap<String, Integer> idsByLayoutName = new HashMap<String, Integer>(5);

    static {
      idsByLayoutName.put("layout/item_assistant_message_0", R.layout.item_assistant_message);
      idsByLayoutName.put("layout/item_comment_message_0", R.layout.item_comment_message);
      idsByLayoutName.put("layout/item_focus_message_0", R.layout.item_focus_message);
      idsByLayoutName.put("layout/item_praise_message_0", R.layout.item_praise_message);
      idsByLayoutName.put("layout/item_system_message_0", R.layout.item_system_message);
    }
  }
}
