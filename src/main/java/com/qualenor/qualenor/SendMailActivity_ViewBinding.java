/*
 * Binds the send-mail screen's views to the activity's fields, and later releases them. A
 * constructor looks up each view by id under a root view and stores it in the matching activity
 * field. unbind() then sets those fields back to null. unbind() works only once per binding
 * object.
 */
package com.qualenor.qualenor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.qualenor.qualenor.components.FicCheckBox;
import com.qualenor.qualenor.components.FicEditText;
import com.qualenor.qualenor.components.FicSpinner;

public class SendMailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind(); null means the bindings are already
   * cleared.
   */
  private SendMailActivity activity;

  @UiThread
  public SendMailActivity_ViewBinding(SendMailActivity activity) {
    // Uses the window's decor view as the root, so every view in the activity's window can be
    // found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public SendMailActivity_ViewBinding(SendMailActivity activity, View source) {
    this.activity = activity;

    // Each lookup finds the id under source and casts it to the given type; the quoted field name
    // labels the error raised when the view is absent or of another type.
    activity.editDestinatario = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_destinatario, "field 'editDestinatario'", FicEditText.class);
    activity.editOggetto = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_oggetto, "field 'editOggetto'", FicEditText.class);
    activity.editMessaggio = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_messaggio, "field 'editMessaggio'", FicEditText.class);
    activity.cbIncludiDoc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_cb_includi_doc, "field 'cbIncludiDoc'", FicCheckBox.class);
    activity.cbInviaDDT = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_cb_allega_ddt, "field 'cbInviaDDT'", FicCheckBox.class);
    activity.cbInviaFAcc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_cb_allega_fa, "field 'cbInviaFAcc'", FicCheckBox.class);
    activity.cbAllegaPdf = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_cb_allega_pdf, "field 'cbAllegaPdf'", FicCheckBox.class);
    activity.cbIncludiAllegato = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_cb_includi_allegato, "field 'cbIncludiAllegato'", FicCheckBox.class);
    activity.cbInviaCopia = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_cb_invia_copia, "field 'cbInviaCopia'", FicCheckBox.class);
    activity.senderSpinner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.component_invoice_send_account_spinner, "field 'senderSpinner'", FicSpinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendMailActivity activity = this.activity;
    // A second unbind() call gets here with a null activity and fails instead of clearing again.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped first, so this object no longer keeps the activity.
    this.activity = null;

    activity.editDestinatario = null;
    activity.editOggetto = null;
    activity.editMessaggio = null;
    activity.cbIncludiDoc = null;
    activity.cbInviaDDT = null;
    activity.cbInviaFAcc = null;
    activity.cbAllegaPdf = null;
    activity.cbIncludiAllegato = null;
    activity.cbInviaCopia = null;
    activity.senderSpinner = null;
  }
}
