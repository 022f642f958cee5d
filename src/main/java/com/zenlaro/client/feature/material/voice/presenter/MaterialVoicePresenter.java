/*
 * Runs the voice material tab: it loads through MaterialActions.submitRequest, shows rename
 * dialogs and delete or remove confirmations, and plays sound on the shared SoundPlayer. Each
 * rename dialog hands its OK button to a listener that calls WyzsApi.renameMaterialVoice. The
 * first path then calls MaterialActions.rename and reloads through AttachAddCallback, while the
 * second reloads through RenameResultCallback. Delete and remove reload on success through their
 * callbacks, and every finished load stops playback.
 */
package com.zenlaro.client.feature.material.voice.presenter;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zenlaro.client.R;
import com.zenlaro.client.base.BasePresenter;
import com.zenlaro.client.common.util.ResourceHelper;
import com.zenlaro.client.common.util.SoundPlayer;
import com.zenlaro.client.feature.material.MaterialActions;
import com.zenlaro.client.feature.material.voice.view.MaterialVoiceView;
import com.zenlaro.client.model.bean.material.Material;
import com.zenlaro.client.model.bean.material.MaterialData;
import com.zenlaro.client.model.callback.ResultCallback;

import java.io.IOException;
import java.util.Map;

public class MaterialVoicePresenter extends BasePresenter<Material, MaterialVoiceView> {

    /**
     * This is the single SoundPlayer.INSTANCE, so stopPlayback halts whatever that player is
     * playing, not only sounds started here.
     */
    private SoundPlayer player = SoundPlayer.INSTANCE;

    @Override
    protected void doLoad(boolean isP2R/* pull to refresh*/, Map<String, Object> params, ResultCallback callback) {
        // isP2R is not passed on; only params and callback reach the request.
        MaterialActions.submitRequest(params, callback);
    }

    public void showRenameDialog(Context context, final MaterialData md) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.modify_material_name, null);
        final EditText editText = (EditText) dialogView.findViewById(R.id.edit_name);
        editText.setText(md.mate.title);
        // Puts the cursor after the current title, for example after the fifth character of a
        // five-letter title.
        editText.setSelection(editText.length());
        editText.setHint(R.string.material_voice_name_title);

        // The dialog is not cancelable, so only OK or Cancel closes it. OK goes to
        // RenameConfirmListener, which later leads to MaterialActions.rename.
        new AlertDialog.Builder(context)
                .setView(dialogView)
                .setTitle(ResourceHelper.getString(R.string.material_voice_name_title))
                .setPositiveButton(R.string.ok, new RenameConfirmListener(this, editText, dialogView, md))
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }

    public void showRenameOptionDialog(Context context, final MaterialData md) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.modify_material_name, null);
        final EditText editText = (EditText) dialogView.findViewById(R.id.edit_name);
        editText.setText(md.mate.title);
        editText.setSelection(editText.length());
        editText.setHint(R.string.material_voice_name_title);

        // Same dialog as showRenameDialog, but OK goes to RenameAltConfirmListener, which reloads
        // and shows a success toast without calling MaterialActions.rename.
        new AlertDialog.Builder(context)
                .setView(dialogView)
                .setTitle(ResourceHelper.getString(R.string.material_voice_name_title))
                .setPositiveButton(R.string.ok, new RenameAltConfirmListener(this, editText, dialogView, md))
                .setNegativeButton(R.string.cancel, null)
                .setCancelable(false)
                .show();
    }


    public void deleteMaterial(Context context, MaterialData md) {
        // MaterialActions.confirmDelete asks the user first, and DeleteCallback handles the server
        // result.
        MaterialActions.confirmDelete(context, md.mid, new DeleteCallback(this));
    }

    public void removeMaterialAttach(Context context, MaterialData md) {
        MaterialActions.confirmDeleteUsed(context, md.mid, new RemoveCallback(this));
    }

    public void playVoice(MaterialData md) {
        try {
            // When playback completes, the listener clears the view's selection. An IOException is
            // only printed, so the user sees nothing.
            player.play(md.mate.url, new PlaybackCompletionListener(this));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stopPlayback() {
        player.stop();
    }

    @Override
    public void onDataLoaded(boolean isP2R/* pull to refresh*/) {
        super.onDataLoaded(isP2R);
        // Runs after the base handling, so any playing sound stops once new data is loaded.
        stopPlayback();
    }
}
