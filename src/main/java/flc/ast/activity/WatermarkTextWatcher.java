package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityWaterMarkBinding;

/**
 * Shared by two screens. Type 0 sends trimmed text to a PhotoFontActivity; any other type sends
 * untrimmed text to a WaterMarkActivity. host must be the matching class, or the cast fails.
 */
public final class WatermarkTextWatcher implements TextWatcher {
   public final int type;
   public final BaseAc host;

   @Override
   public final void afterTextChanged(Editable editable) {
      switch (this.type) {
         case 0:
            String s = editable.toString().trim();
            PhotoFontActivity.setText((PhotoFontActivity) this.host, s);
            break;
         default:
            (((ActivityWaterMarkBinding)((WaterMarkActivity) this.host).mDataBinding).i).setWatermarkText(editable.toString());
      }
   }

   /**
    * The switches here have no cases, so these callbacks do nothing.
    */
   @Override
   public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      switch (this.type) {
      }
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
      switch (this.type) {
      }
   }

   /**
    * @noinspection unused
    */
   private void ignoreAfterEdit(CharSequence charSequence, int start, int length, int after) {}
   /**
    * @noinspection unused
    */
   private void ignoreOnText(CharSequence charSequence, int start, int before, int count) {}
   /**
    * @noinspection unused
    */
   private void ignoreBeforeText(CharSequence charSequence, int start, int before, int count) {}
   /**
    * @noinspection unused
    */
   private void ignoreTextEvent(CharSequence charSequence, int start, int count, int after) {}

   public WatermarkTextWatcher(BaseAc host, int type) {
      this.type = type;
      this.host = host;
   }
}
