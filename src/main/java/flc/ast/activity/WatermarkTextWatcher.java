/*
 * Sends edited text to one of two hosts, chosen by type. Type 0 trims the text and passes it to
 * PhotoFontActivity.setText, so "  Hi " becomes "Hi". Any other type sets the untrimmed text on
 * WaterMarkActivity's watermark view.
 */
package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.BaseAc;

public final class WatermarkTextWatcher implements TextWatcher {
   public final int type;
   public final BaseAc host;

   @Override
   public final void afterTextChanged(Editable editable) {
      // The host must be the class that type selects, or the cast throws ClassCastException.
      switch (this.type) {
         case 0:
            String s = editable.toString().trim();
            PhotoFontActivity.setText((PhotoFontActivity) this.host, s);
            break;
         default:
            ((WaterMarkActivity) this.host).mDataBinding.waterMarkView.setWatermarkText(editable.toString());
      }
   }

   /**
    * Nothing happens before or during a change.
    */
   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
   }

   public WatermarkTextWatcher(BaseAc host, int type) {
      this.type = type;
      this.host = host;
   }
}
