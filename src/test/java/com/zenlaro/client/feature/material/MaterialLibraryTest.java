/*
 * Tests the material library screen, MaterialActivity, reached from the side menu after logging
 * in. Each test seeds materials into SERVER's "material" list for the default user, acts on one of
 * the library's tables, and then checks both the texts shown in that table and the stored entry
 * found by title through stored(). rowOf finds a row by the text it shows, and withTag finds a
 * button inside that row by a view tag. Temporary materials are seeded with type 0; saving them
 * under a name or through their save icon must leave the stored entry with type 1 and list it in
 * the matching saved table.
 */
package com.zenlaro.client.feature.material;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenlaro.client.AppTestRunner;
import com.zenlaro.client.R;
import com.zenlaro.client.Screens;
import com.zenlaro.client.feature.main.view.MainActivity;
import com.zenlaro.client.feature.material.view.MaterialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;

import okio.BufferedSource;
import okio.Okio;

import static com.zenlaro.client.Screens.shown;
import static com.zenlaro.client.AppTestRunner.SERVER;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppTestRunner.class)
public class MaterialLibraryTest {

    /** A new text, typed into the add row and saved, is stored as a text and listed back; an edit updates it. */
    @Test
    public void savedTextIsListedBack() {
        // Seeding one text gives a load marker: once "Greeting" shows, the list has loaded.
        seed("m-mat-text-0", "text", 1, "Greeting");
        MaterialActivity library = openLibrary();
        View list = library.findViewById(R.id.text_list);
        Screens.waitFor(() -> Screens.texts(list).contains("Greeting"));

        Screens.click(library, "添加文字素材");
        // The add row puts its title and content inputs inline in the list, so they are looked up
        // under the list view.
        Screens.waitFor(() -> shown(list, R.id.title_input) != null);
        ((EditText) shown(list, R.id.title_input)).setText("Opening hours");
        ((EditText) shown(list, R.id.content_input)).setText("9 to 5, Monday to Friday");
        shown(list, R.id.save_button).performClick();

        // The save is done only when the new title is listed and the inline inputs are gone.
        Screens.waitFor(() -> Screens.texts(list).contains("Opening hours") && shown(list, R.id.title_input) == null);
        JsonObject text = stored("Opening hours");
        assertEquals("text", text.get("mtype").getAsString());
        assertEquals("9 to 5, Monday to Friday", text.getAsJsonObject("mate").get("text").getAsString());

        // editing it saves the change to the same material
        rowOf(list, "Opening hours").findViewById(R.id.edit).performClick();
        Screens.waitFor(() -> shown(list, R.id.content_input) != null);
        ((EditText) shown(list, R.id.content_input)).setText("8 to 6");
        shown(list, R.id.save_button).performClick();
        // The JsonObject fetched before the edit is polled, so this passes only if the edit
        // updates that same stored material rather than storing a new one.
        Screens.waitFor(() -> "8 to 6".equals(text.getAsJsonObject("mate").get("text").getAsString()));
        assertEquals("Opening hours", text.getAsJsonObject("mate").get("title").getAsString());
    }

    /** A text with an empty content is refused with a hint and nothing is stored. */
    @Test
    public void emptyTextIsRefused() {
        seed("m-mat-text-2", "text", 1, "Address");
        MaterialActivity library = openLibrary();
        View list = library.findViewById(R.id.text_list);
        Screens.waitFor(() -> Screens.texts(list).contains("Address"));
        // The count before adding is used to prove the refused save stores nothing.
        int before = SERVER.list("material", SERVER.defaultUid()).size();

        Screens.click(library, "添加文字素材");
        Screens.waitFor(() -> shown(list, R.id.title_input) != null);
        ((EditText) shown(list, R.id.title_input)).setText("No body");
        shown(list, R.id.save_button).performClick();

        // The toast is checked right after the click, so the refusal must happen during the click
        // itself.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        // Queued main-thread work is run before counting, so a delayed save would still show in
        // the count.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, SERVER.list("material", SERVER.defaultUid()).size());
    }

    /** Delete asks first; cancel keeps the material, OK removes it from the stand-in and the list. */
    @Test
    public void deleteAsksFirst() {
        seed("m-mat-text-1", "text", 1, "Old notice");
        MaterialActivity library = openLibrary();
        View list = library.findViewById(R.id.text_list);
        Screens.waitFor(() -> Screens.texts(list).contains("Old notice"));
        // The row is found once and used for both delete taps.
        View row = rowOf(list, "Old notice");

        row.findViewById(R.id.delete).performClick();
        Screens.answer(DialogInterface.BUTTON_NEGATIVE);
        row.findViewById(R.id.delete).performClick();
        // The material is still stored after the cancel and while the second dialog is open.
        assertNotNull(stored("Old notice"));
        Screens.answer(DialogInterface.BUTTON_POSITIVE);

        Screens.waitFor(() -> !Screens.texts(list).contains("Old notice"));
        assertNull(stored("Old notice"));
    }

    /** An image picked from the gallery, once the storage permission is given, is uploaded and shown under its name; the stand-in serves it. */
    @Test
    public void pickedImageIsUploaded() throws Exception {
        MaterialActivity library = openLibrary();
        ViewGroup grid = library.findViewById(R.id.custom_pics);
        int before = SERVER.list("material", SERVER.defaultUid()).size();
        // A small file in the app cache acts as the picked image; its bytes are compared with what
        // the upload serves back.
        File picked = new File(library.getCacheDir(), "picked.jpg");
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, (byte) 0xff, (byte) 0xd9};
        Files.write(picked.toPath(), bytes);

        Screens.waitFor(() -> shown(grid, R.id.add) != null);
        shown(grid, R.id.add).performClick();
        ShadowActivity shadow = shadowOf(library);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The pick result carries the file's Uri; the library then asks for storage permission
        // before uploading.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The recorded request is reused so the result is delivered with its own request code and
        // permission names.
        ShadowActivity.PermissionsRequest asked = shadow.getLastRequestedPermission();
        shadowOf(library.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        library.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});

        // The upload is appended to the list, so the new material sits at index before.
        Screens.waitFor(() -> SERVER.list("material", SERVER.defaultUid()).size() == before + 1);
        JsonObject pic = SERVER.list("material", SERVER.defaultUid()).get(before).getAsJsonObject();
        assertEquals("pic", pic.get("mtype").getAsString());
        Screens.waitFor(() -> Screens.texts(grid).contains("picked.jpg"));
        // The thumb URL must serve exactly the picked bytes, and the stored size must equal their
        // count, 4.
        try (BufferedSource in = Okio.buffer(Okio.source(new URL(pic.getAsJsonObject("mate").get("thumb").getAsString()).openStream()))) {
            assertArrayEquals(bytes, in.readByteArray());
        }
        assertEquals(bytes.length, pic.getAsJsonObject("mate").get("size").getAsInt());
    }

    /** A temporary voice saved under a name moves to the saved table with that name. */
    @Test
    public void tempVoiceIsSavedUnderName() {
        // The title equals the mid here, as a temporary entry before it is named.
        seed("m-mat-voice-1", "voice", 0, "m-mat-voice-1");
        MaterialActivity library = openLibrary();
        View temp = library.findViewById(R.id.voice_list_temp);
        Screens.waitFor(() -> shown(temp, R.id.play_voice) != null);

        // In the temporary voice table, play_voice is the view that opens the name dialog filled
        // by name().
        shown(temp, R.id.play_voice).performClick();
        name("Welcome clip");

        Screens.waitFor(() -> Screens.texts(library.findViewById(R.id.voice_list_saved)).contains("Welcome clip"));
        // The type goes from the seeded 0 to 1 once saved.
        assertEquals(1, stored("Welcome clip").get("type").getAsInt());
    }

    /** A temporary video saved under a name moves to the saved table with that name; its play starts what the temporary one's did. */
    @Test
    public void tempVideoIsSavedUnderName() {
        seed("m-mat-video-1", "video", 0, "m-mat-video-1");
        MaterialActivity library = openLibrary();
        View temp = library.findViewById(R.id.video_list_temp);
        Screens.waitFor(() -> shown(temp, R.id.fav) != null);
        Screens.tap(shown(temp, R.id.play));
        // The temporary row's play intent is kept to compare with the saved row's play intent.
        Intent tempPlay = Screens.nextStarted(library);

        shown(temp, R.id.fav).performClick();
        name("Product demo");

        Screens.waitFor(() -> Screens.texts(library.findViewById(R.id.video_list_saved)).contains("Product demo"));
        assertEquals(1, stored("Product demo").get("type").getAsInt());
        Screens.tap(shown(library.findViewById(R.id.video_list_saved), R.id.play));
        Intent savedPlay = Screens.nextStarted(library);
        assertEquals(tempPlay.getComponent(), savedPlay.getComponent());
        assertEquals(tempPlay.getStringExtra("url"), savedPlay.getStringExtra("url"));
        // The saved copy plays the same component and URL, with the new name as its title.
        assertEquals("Product demo", savedPlay.getStringExtra("title"));
    }

    /** The save icon of a temporary article moves it to the saved articles. */
    @Test
    public void tempArticleIsSaved() {
        saveFromTempTable("appmsg", "Spring newsletter", R.id.app_msg_list_temp, R.id.app_msg_list_saved);
    }

    /** The save icon of a temporary mini program moves it to the saved mini programs. */
    @Test
    public void tempMiniProgramIsSaved() {
        saveFromTempTable("weapp", "Order mini program", R.id.program_list_temp, R.id.program_list_saved);
    }

    /** The save icon of a temporary file moves it to the saved files; the storage used counts its size. */
    @Test
    public void tempFileIsSaved() {
        MaterialActivity library = saveFromTempTable("attach", "price-list.pdf", R.id.app_attach_list_temp, R.id.app_attach_list_saved);
        // seed() stores size 3, which shows here as "3B" in the storage text.
        Screens.waitFor(() -> Screens.find(library.findViewById(R.id.storage), "3B/95M") != null);
    }

    private static MaterialActivity saveFromTempTable(String mtype, String title, int tempId, int savedId) {
        // The mid is built from the mtype, e.g. "attach" gives "m-mat-attach-1".
        seed("m-mat-" + mtype + "-1", mtype, 0, title);
        MaterialActivity library = openLibrary();
        View temp = library.findViewById(tempId);
        Screens.waitFor(() -> Screens.texts(temp).contains(title));

        // The save icon is the view inside the row whose tag under table_cell_inner_res_id is
        // R.drawable.collection.
        withTag(rowOf(temp, title), R.id.table_cell_inner_res_id, R.drawable.collection).performClick();

        Screens.waitFor(() -> Screens.texts(library.findViewById(savedId)).contains(title));
        assertEquals(1, stored(title).get("type").getAsInt());
        return library;
    }

    private static MaterialActivity openLibrary() {
        MainActivity main = Screens.logIn();
        Screens.click(main, "素材库");
        return Screens.open(Screens.nextStarted(main));
    }

    private static void seed(String mid, String mtype, int type, String title) {
        // Values go unescaped into single-quoted strings, so mid, mtype and title must not contain
        // a quote.
        SERVER.seed("material", SERVER.defaultUid(), "{mid:'" + mid + "',mtype:'" + mtype + "',type:" + type
                + ",needAlert:0,mate:{title:'" + title + "',name:'" + title + "',url:'',thumb:'',text:'',size:3,length:0,time:1500000000}}");
    }

    /** The stand-in's material with this title, or null. */
    private static JsonObject stored(String title) {
        // Returns the first material whose mate title matches; entries without a mate or a title
        // are skipped.
        for (JsonElement e : SERVER.list("material", SERVER.defaultUid())) {
            JsonObject mate = e.getAsJsonObject().getAsJsonObject("mate");
            if (mate != null && mate.has("title") && title.equals(mate.get("title").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Types the name into the open name dialog and confirms it. */
    private static void name(String name) {
        // The latest dialog is taken as the name dialog, so this must run right after the tap that
        // opens it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_name)).setText(name);
        Screens.answer(DialogInterface.BUTTON_POSITIVE);
    }

    /** The view under root whose tag under key equals value. */
    private static View withTag(View root, int key, Object value) {
        // Depth-first search that checks root before its children and returns the first match, or
        // null when none matches.
        if (value.equals(root.getTag(key))) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withTag(((ViewGroup) root).getChildAt(i), key, value);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list's row that shows the text. */
    private static View rowOf(View list, String text) {
        // Climbs from the matched text view until its parent is the list, so the result is the
        // list's direct child holding that text.
        View v = Screens.find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }
}
