/* Stand-in for PickerView (com.bigkoo.pickerview), which no registry serves: the text an option shows. */
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
