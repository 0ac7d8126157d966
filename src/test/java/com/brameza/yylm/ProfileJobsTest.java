/*
 * Robolectric tests drive the wallet, red-envelope notice, personal-info, settings, phone-change,
 * address-book and partner-application screens against the fake `server` that AppTest provides.
 * Each test logs a phone number in with loginAs, builds activities, clicks views or sends touch
 * events to them, and calls waitFor or settle so pending work can finish. It then checks views,
 * toasts and UserSession, and also the JSON the server stored. When a click starts another screen,
 * the test takes the intent from the shadow's started-activity queue and builds the next activity
 * from it by hand, so extras carry over across screens. The private helpers at the end find
 * dialogs by type and views by label, move picker wheels with synthetic touches, and flatten
 * stored JSON into strings so one assertion can check several fields.
 */
package com.brameza.yylm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.dialog.EditDialog;
import com.brameza.yylm.dialog.RedEnvelopeDialog;
import com.brameza.yylm.model.Address;
import com.brameza.yylm.model.SubjectStatus;
import com.brameza.yylm.ui.activity.AddCooperationActivity;
import com.brameza.yylm.ui.activity.AddExpandActivity;
import com.brameza.yylm.ui.activity.AddExpandResultActivity;
import com.brameza.yylm.ui.activity.AddMeActivity;
import com.brameza.yylm.ui.activity.AddressActivity;
import com.brameza.yylm.ui.activity.BillActivity;
import com.brameza.yylm.ui.activity.EditAddressActivity;
import com.brameza.yylm.ui.activity.MainActivity;
import com.brameza.yylm.ui.activity.ModifyTelActivity;
import com.brameza.yylm.ui.activity.PersonalActivity;
import com.brameza.yylm.ui.activity.ScanCodeActivity;
import com.brameza.yylm.ui.activity.SettingActivity;
import com.brameza.yylm.ui.activity.WalletActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Wallet, notices, profile, addresses and the partner application. */
public class ProfileJobsTest extends AppTest {

    // ------------------------------------------------------------------ wallet and notices

    @Test
    public void walletShowsTheLedgerBalancesAndARowOpensItsBill() {
        // loginAs returns the user id that keys this user's records on the server, and the balance
        // lookup below uses it.
        String uid = loginAs("17738010001");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        RecyclerView list = wallet.findViewById(R.id.recy_list);
        // The wallet rows are not all there right after setup, so the test polls until the adapter
        // holds three; only then does row index 2 exist.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        View redPacket = row(list, 2);
        assertEquals("红包", text(redPacket, R.id.tv_title));
        // The expected text is the server's balance for this user under key 4, formatted with two
        // decimals as the screen shows it; a balance of 10 gives "10.00".
        assertEquals(String.format("%.2f", server.balance(uid, 4)), text(redPacket, R.id.tv_now_money));
        assertEquals("5.00", text(row(list, 1), R.id.tv_now_money));

        // The click only queues BillActivity. The intent is taken from the shadow and used to
        // build the bill screen, so whatever extras the row put in reach it.
        redPacket.performClick();
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals(BillActivity.class.getName(), next.getComponent().getClassName());

        BillActivity bill = Robolectric.buildActivity(BillActivity.class, next).setup().get();
        RecyclerView rows = bill.findViewById(R.id.recy_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("红包明细", text(bill, R.id.tv_title));
        // The header totals come from the single bill row: one 10.00 entry received and nothing
        // spent give 10.00 and 0.00.
        assertEquals("收到:¥10.00", text(bill, R.id.tv_money_get));
        assertEquals("使用:¥0.00", text(bill, R.id.tv_money_use));
        assertEquals("新人红包", text(row(rows, 0), R.id.tv_title));
        assertEquals("+¥10.00", text(row(rows, 0), R.id.tv_money));
    }

    @Test
    public void mainShowsEachRedEnvelopeNoticeOnceAndItsButtonOpensTheWallet() {
        String uid = loginAs("17738010003");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // This user has two notices, so two RedEnvelopeDialogs should appear. Their order is not
        // fixed, which is why the names are sorted before comparing.
        waitFor(() -> envelopes().size() == 2);
        List<String> names = new ArrayList<>();
        for (Dialog d : envelopes()) names.add(text(d.getWindow().getDecorView(), R.id.tv_red_pack));
        Collections.sort(names);
        assertEquals("[新人福利金, 新人红包]", names.toString());
        // Showing the notices must also mark every notice for this user as delivered on the
        // server.
        assertTrue(server.notices(uid).stream().allMatch(n -> n.get("delivered").getAsBoolean()));

        // Pausing and resuming runs the screen's resume path a second time, and settle lets any
        // work started there finish before the dialogs are counted.
        main.pause().resume();
        settle();
        // getShownDialogs keeps dialogs that were shown earlier, so a count still at two means
        // resuming showed no further envelope.
        assertEquals(2, envelopes().size());

        Dialog first = envelopes().get(0);
        first.findViewById(R.id.tv_btn).performClick();
        // One tap on the button both dismisses its dialog and starts the wallet.
        assertFalse(first.isShowing());
        assertEquals(WalletActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ profile

    @Test
    public void personalInfoSavesSignatureGenderAndBirthdayEachBumpingTheVersionByOne() {
        String uid = loginAs("17738010004");
        // The version is read before any edit, so each of the three saves below can be checked for
        // a rise of exactly one.
        int version = UserSession.getVersion();
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // tv_vip shows the user's u_intro_code as the server stores it.
        assertEquals(server.userByPhone("17738010004").get("u_intro_code").getAsString(), text(personal, R.id.tv_vip));

        press(personal.findViewById(R.id.llyt_signature));
        // The latest dialog is the edit dialog the signature row just opened.
        Dialog edit = ShadowDialog.getLatestDialog();
        ((TextView) edit.findViewById(R.id.edit_text)).setText("今天也要开心");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "签名已修改".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("今天也要开心", text(personal, R.id.tv_signature));
        assertEquals(version + 1, UserSession.getVersion());

        press(personal.findViewById(R.id.llyt_gender));
        Dialog gender = ShadowDialog.getLatestDialog();
        // One step down the gender wheel selects the next option, which the screen then shows as
        // the female label.
        tapBelowCentre(gender.findViewById(R.id.wheel1));
        gender.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "性别已修改".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("女", text(personal, R.id.tv_gender));
        assertEquals(version + 2, UserSession.getVersion());

        press(personal.findViewById(R.id.llyt_birthday));
        // The date picker opens on today, so confirming without moving a wheel saves today's date.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "生日已修改".equals(ShadowToast.getTextOfLatestToast()));
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Calendar months are zero-based, hence the +1, and there is no zero padding: the fifth
        // day of the third month of year Y gives "Y-3-5".
        String date = today.get(java.util.Calendar.YEAR) + "-" + (today.get(java.util.Calendar.MONTH) + 1) + "-"
                + today.get(java.util.Calendar.DAY_OF_MONTH);
        assertEquals(date, text(personal, R.id.tv_birthday));
        assertEquals(version + 3, UserSession.getVersion());

        JsonObject user = server.users.get(uid);
        // The server's c_version moves in step with the session version and ends three saves
        // later.
        assertEquals(version + 3, user.get("c_version").getAsInt());
        // ext keeps the stored order of biz_ext_items, so this also checks that signature, gender
        // and birthday were stored in the order they were saved.
        assertEquals("[u_signature=今天也要开心, u_gender=女, u_birthday=" + date + "]", ext(user));
        // What was saved shows again when the screen is opened anew.
        PersonalActivity again = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        // Gender is read from the saved data by a fresh screen, not from the first screen's views.
        assertEquals("女", text(again, R.id.tv_gender));
    }

    @Test
    public void birthdayInAnEarlierYearSavesTheDayTheWheelsShow() {
        loginAs("17738010024");
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        press(personal.findViewById(R.id.llyt_birthday));
        Dialog picker = ShadowDialog.getLatestDialog();
        // One step down the year wheel moves it one year back from today, as the last assertion
        // expects. Month and day are read only after this move.
        tapBelowCentre(picker.findViewById(R.id.wheel1));
        // getCurrentItem is zero-based, so +1 gives the calendar month and day the wheels show.
        int month = ((com.contrarywind.view.WheelView) picker.findViewById(R.id.wheel2)).getCurrentItem() + 1;
        int day = ((com.contrarywind.view.WheelView) picker.findViewById(R.id.wheel3)).getCurrentItem() + 1;
        picker.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "生日已修改".equals(ShadowToast.getTextOfLatestToast()));
        java.util.Calendar today = java.util.Calendar.getInstance();
        // Changing only the year leaves month and day at today's values.
        assertEquals((today.get(java.util.Calendar.MONTH) + 1) + "-" + today.get(java.util.Calendar.DAY_OF_MONTH), month + "-" + day);
        assertEquals((today.get(java.util.Calendar.YEAR) - 1) + "-" + month + "-" + day, text(personal, R.id.tv_birthday));
    }

    @Test
    public void aDayPastTheEndOfTheNewlyChosenMonthIsPulledBackToItsLastDay() {
        loginAs("17738010025");
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        press(personal.findViewById(R.id.llyt_birthday));
        Dialog picker = ShadowDialog.getLatestDialog();
        tapBelowCentre(picker.findViewById(R.id.wheel1));
        // The drag is long enough to pin the month wheel at its first item.
        drag(picker.findViewById(R.id.wheel2), 100000); // January
        // An upward drag pins the day wheel at its last item, which is 31 while January is chosen.
        drag(picker.findViewById(R.id.wheel3), -100000); // the 31st
        // One step on from January is February, which has no 31st, so the day must be pulled back.
        tapBelowCentre(picker.findViewById(R.id.wheel2)); // February
        picker.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "生日已修改".equals(ShadowToast.getTextOfLatestToast()));
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1;
        // getActualMaximum gives 28 or 29 depending on whether last year was a leap year, so the
        // expected value is right in any year.
        int last = new java.util.GregorianCalendar(year, java.util.Calendar.FEBRUARY, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        assertEquals(year + "-2-" + last, text(personal, R.id.tv_birthday));
    }

    @Test
    public void personalInfoWithoutAUserSaysSoAndCloses() {
        // With no user in the session, the screen shows a toast and finishes during setup.
        UserSession.clearUser();
        PersonalActivity personal = Robolectric.buildActivity(PersonalActivity.class).setup().get();
        assertEquals("信息异常", ShadowToast.getTextOfLatestToast());
        assertTrue(personal.isFinishing());
    }

    @Test
    public void settingsRenameRefusesAnEmptyNameThenSavesTheNewOne() {
        String uid = loginAs("17738010005");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // A new user's nickname is built from the last four digits of the phone, and the phone is
        // shown with its middle four digits masked.
        assertEquals("用户0005", text(setting, R.id.tv_nickname));
        assertEquals("177****0005", text(setting, R.id.tv_tel));

        setting.findViewById(R.id.llyt_nickname).performClick();
        EditDialog edit = (EditDialog) ShadowDialog.getLatestDialog();
        edit.findViewById(R.id.tv_save).performClick();
        // Saving with empty text is refused, and the dialog stays open.
        assertTrue(edit.isShowing());

        ((TextView) edit.findViewById(R.id.edit_text)).setText("小明");
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(() -> "昵称已修改".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("小明", text(setting, R.id.tv_nickname));
        assertEquals("小明", UserSession.getNickname());
        // On the server the nickname is stored under u_ali_name.
        assertEquals("小明", server.users.get(uid).get("u_ali_name").getAsString());
        // After the save, the server version and the session version must be equal.
        assertEquals(UserSession.getVersion(), server.users.get(uid).get("c_version").getAsInt());
    }

    @Test
    public void settingsAvatarIsUploadedToOssThenSavedAsTheUsersPicture() throws Exception {
        String uid = loginAs("17738010006");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The head row opens the picture selector. The test then delivers a result to the
        // selector's static listener itself.
        setting.findViewById(R.id.llyt_head).performClick();

        // The picture selector hands back a compressed, cropped picture.
        File picture = File.createTempFile("avatar", ".png");
        // These bytes go into the temp file and are later compared byte for byte with what the
        // fake server received.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4, 5};
        Files.write(picture.toPath(), bytes);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Both the plain path and the compressed path point at the same file, so the upload reads
        // these bytes whichever path it uses.
        media.setCompressed(true);
        media.setCompressPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = server.users.get(uid).get("u_pic").getAsString();
        // The fake server keys uploaded files from "img/android/" onward, so the URL is cut at
        // that point to look the file up.
        String key = url.substring(url.indexOf("img/android/"));
        assertTrue(url, key.endsWith(".png"));
        assertTrue(java.util.Arrays.equals(bytes, server.files.get(key)));
        assertEquals(url, UserSession.getAvatarUrl());
        assertEquals(UserSession.getVersion(), server.users.get(uid).get("c_version").getAsInt());
    }

    @Test
    public void anAvatarWhoseUploadTokenIsRefusedSaysTheUploadFailedAndStopsLoading() throws Exception {
        loginAs("17738010016");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        setting.findViewById(R.id.llyt_head).performClick();
        // Clearing every server session after the selector opens makes the request for an upload
        // token fail for this user.
        server.sessions.clear();
        File picture = File.createTempFile("avatar", ".png");
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // A loading dialog appears as soon as the picture arrives. It must be hidden again once
        // the failure toast shows.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        waitFor(() -> "图片上传失败，请稍后重试。".equals(ShadowToast.getTextOfLatestToast()));
        waitFor(() -> !loading.isShowing());
    }

    @Test
    public void changePhoneChecksTheNumberAndCodeThenRebindsWithAFreshSession() {
        String uid = loginAs("17738010007");
        String oldSession = UserSession.getSessionId();
        ModifyTelActivity modify = Robolectric.buildActivity(ModifyTelActivity.class).setup().get();
        assertEquals("177****0007", text(modify, R.id.tv_tel));
        TextView tel = modify.findViewById(R.id.edit_tel);
        TextView code = modify.findViewById(R.id.edit_code);

        // Seven digits is too short. Tapping the code button sets an animation on the field (a
        // shake) and opens no confirm dialog.
        tel.setText("1773801");
        press(modify.findViewById(R.id.tv_code));
        // A non-null animation on the field is how these tests detect that input was rejected.
        assertNotNull(tel.getAnimation());
        assertNull(ShadowDialog.getLatestDialog());

        tel.setText("17738010017");
        press(modify.findViewById(R.id.tv_code));
        // A valid number first asks for confirmation, and the code is sent only after tv_sure.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要修改手机号吗？", text(confirm.getWindow().getDecorView(), R.id.tv_hint));
        confirm.findViewById(R.id.tv_sure).performClick();
        waitFor(() -> "已发送".equals(ShadowToast.getTextOfLatestToast()));

        // A two-digit code is rejected the same way, and the phone in the session stays the old
        // one.
        code.setText("12");
        press(modify.findViewById(R.id.tv_next));
        assertNotNull(code.getAnimation());
        assertEquals("17738010007", UserSession.getPhone());

        // The code the server generated for the new number is what lets the rebind go through.
        code.setText(server.smsCode("17738010017"));
        press(modify.findViewById(R.id.tv_next));
        waitFor(modify::isFinishing);
        assertEquals("已修改", ShadowToast.getTextOfLatestToast());
        // The same user id is now found under the new number.
        assertEquals(uid, server.userByPhone("17738010017").get("_id").getAsString());
        assertEquals("17738010017", UserSession.getPhone());
        // Rebinding issues a new session id mapped to the same user and removes the old id from
        // the server.
        assertFalse(oldSession.equals(UserSession.getSessionId()));
        assertEquals(uid, server.sessions.get(UserSession.getSessionId()));
        assertFalse(server.sessions.containsKey(oldSession));
    }

    // ------------------------------------------------------------------ addresses

    @Test
    public void addressEditorAddsEditsAndDeletesAnAddress() {
        String uid = loginAs("17738010009");
        ActivityController<AddressActivity> listPage = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity list = listPage.get();
        RecyclerView rows = list.findViewById(R.id.recy_list);
        // With no addresses yet, the list shows its empty image.
        waitFor(() -> list.findViewById(R.id.iv_empty).getVisibility() == View.VISIBLE);

        // Add
        list.findViewById(R.id.tv_address).performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class, add).setup().get();
        assertEquals("新增收货地址", text(editor, R.id.tv_title));
        ((TextView) editor.findViewById(R.id.edit_name)).setText("张三");
        ((TextView) editor.findViewById(R.id.edit_tel)).setText("17738010009");
        ((TextView) editor.findViewById(R.id.edit_address)).setText("科华北路 1 号");
        editor.findViewById(R.id.tv_save).performClick();
        // Saving before a region is chosen is refused with a toast, even though name, phone and
        // detail are filled in.
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        editor.findViewById(R.id.llyt_city).performClick();
        // The region dialog's confirm button is found by its label; accepting the default
        // selection fills province, city and district.
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("四川省成都市武侯区", text(editor, R.id.tv_city));
        ((TextView) editor.findViewById(R.id.edit_add_code)).setText("610041");
        // tv_company sets the company tag. Pressing it again during the edit below clears the tag,
        // so c_desc becomes empty.
        editor.findViewById(R.id.tv_company).performClick();
        editor.findViewById(R.id.tv_save).performClick();
        waitFor(editor::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        JsonObject stored = server.addresses(uid).get(0);
        // The first address becomes the default even though iv_btn was never pressed. The postal
        // code is stored under u_addr_street.
        assertEquals("张三|17738010009|四川省|成都市|武侯区|科华北路 1 号|610041|公司|true",
                String.join("|", str(stored, "u_addr_name"), str(stored, "u_addr_phone"), str(stored, "u_addr_province"),
                        str(stored, "u_addr_city"), str(stored, "u_addr_district"), str(stored, "u_addr_detail"),
                        str(stored, "u_addr_street"), str(stored, "c_desc"), str(stored, "u_addr_main")));

        // The list reloads its rows on resume, which is how the new address appears.
        listPage.pause().resume();
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = row(rows, 0);
        assertEquals("张三", text(row, R.id.tv_name));
        // The phone is shown in groups of 3, 4 and 4 digits.
        assertEquals("177 3801 0009", text(row, R.id.tv_tel));
        assertEquals("四川省成都市武侯区科华北路 1 号", text(row, R.id.tv_address));
        assertEquals("公司", text(row, R.id.tv_tag));
        // tv_default is visible only on the default address.
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_default).getVisibility());

        // Edit
        press(row.findViewById(R.id.iv_edit));
        Intent edit = shadowOf(list).getNextStartedActivity();
        editor = Robolectric.buildActivity(EditAddressActivity.class, edit).setup().get();
        assertEquals("编辑收货地址", text(editor, R.id.tv_title));
        // In edit mode the editor is filled from the chosen address, region included.
        assertEquals("四川省成都市武侯区", text(editor, R.id.tv_city));
        ((TextView) editor.findViewById(R.id.edit_name)).setText("李四");
        editor.findViewById(R.id.tv_company).performClick();
        editor.findViewById(R.id.tv_save).performClick();
        EditAddressActivity edited = editor;
        waitFor(edited::isFinishing);
        stored = server.addresses(uid).get(0);
        assertEquals("李四", str(stored, "u_addr_name"));
        assertEquals("", str(stored, "c_desc"));
        // One edit raises the stored address version from 1 to 2, and the default flag is kept.
        assertEquals("2", str(stored, "c_version"));
        assertEquals("true", str(stored, "u_addr_main"));

        // Delete
        listPage.pause().resume();
        // Waiting for the new name makes sure row 0 is the reloaded view before its edit button is
        // pressed.
        waitFor(() -> "李四".equals(text(row(rows, 0), R.id.tv_name)));
        press(row(rows, 0).findViewById(R.id.iv_edit));
        editor = Robolectric.buildActivity(EditAddressActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // tv_right asks for confirmation first. The delete button is found by its label in that
        // dialog.
        editor.findViewById(R.id.tv_right).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        withText(sure.getWindow().getDecorView(), "删除").performClick();
        EditAddressActivity deleting = editor;
        waitFor(deleting::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.addresses(uid).isEmpty());
    }

    @Test
    public void addressEditorRefusesAMissingNameOrPhone() {
        String uid = loginAs("17738010010");
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        editor.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((TextView) editor.findViewById(R.id.edit_name)).setText("张三");
        editor.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // settle lets pending work run before the test checks that the refused editor is still
        // open.
        settle();
        assertFalse(editor.isFinishing());
        assertTrue(server.addresses(uid).isEmpty());
    }

    @Test
    public void aNewDefaultAddressListsFirstAndAnOrderTakesTheTappedOne() {
        String uid = loginAs("17738010011");
        // Saving a second address as default takes the flag from the first; mains lists addresses
        // in the server's order.
        saveAddress("王五", false);
        saveAddress("赵六", true);
        assertEquals("[王五=false, 赵六=true]", mains(uid));

        AddressActivity list = Robolectric.buildActivity(AddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressActivity.class).putExtra("is_order", true)).setup().get();
        RecyclerView rows = list.findViewById(R.id.recy_list);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);
        // The default address is listed first, even though it was saved second.
        assertEquals("赵六", text(row(rows, 0), R.id.tv_name));
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.tv_default).getVisibility());
        assertEquals(View.GONE, row(rows, 1).findViewById(R.id.tv_default).getVisibility());

        // Tapping the non-default row finishes the list with RESULT_OK and puts that Address,
        // serialized, under address_result.
        row(rows, 1).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        Address chosen = (Address) shadowOf(list).getResultIntent().getSerializableExtra("address_result");
        assertEquals("王五", chosen.getU_addr_name());
    }

    // ------------------------------------------------------------------ partner and expander

    @Test
    public void expanderApplicationChecksNameAndPhoneAndSendsTheScannedReferrer() {
        String uid = loginAs("17738010012");
        AddMeActivity addMe = Robolectric.buildActivity(AddMeActivity.class).setup().get();
        addMe.findViewById(R.id.llyt_expand).performClick();
        // tv_next in the partner dialog leads on to the application form.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        // The form starts only after a check, so the test polls with peek, which does not consume
        // the intent, and then takes it with get.
        waitFor(() -> shadowOf(addMe).peekNextStartedActivity() != null);
        Intent form = shadowOf(addMe).getNextStartedActivity();
        assertEquals(AddExpandActivity.class.getName(), form.getComponent().getClassName());

        AddExpandActivity expand = Robolectric.buildActivity(AddExpandActivity.class, form).setup().get();
        TextView name = expand.findViewById(R.id.edit_name);
        TextView tel = expand.findViewById(R.id.edit_tel);
        tel.setText("17738010012");
        expand.findViewById(R.id.tv_next).performClick();
        // An empty name is rejected first, shown by the name field's animation.
        assertNotNull(name.getAnimation());
        name.setText("周八");
        tel.setText("1773801001");
        expand.findViewById(R.id.tv_next).performClick();
        // A ten-digit phone is rejected next, and no application for this user exists on the
        // server afterwards.
        assertNotNull(tel.getAnimation());
        settle();
        assertNull(server.applications.stream().filter(a -> uid.equals(str(a, "c_belong_to"))).findFirst().orElse(null));

        // Camera permission is granted before the QR icon is clicked, so the click goes to the
        // scanner; idling the main looper runs any work the click posted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        expand.findViewById(R.id.iv_qrcode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(expand).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), scan.getComponent().getClassName());
        // receiveResult delivers the scanner's result to the form, and the scan_code_str value
        // fills the referrer field.
        shadowOf(expand).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("scan_code_str", "TZ8888"));
        assertEquals("TZ8888", text(expand, R.id.edit_references));

        tel.setText("17738010012");
        expand.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(expand).peekNextStartedActivity() != null);
        Intent result = shadowOf(expand).getNextStartedActivity();
        assertEquals(AddExpandResultActivity.class.getName(), result.getComponent().getClassName());
        JsonObject applied = server.applications.stream().filter(a -> uid.equals(str(a, "c_belong_to"))).findFirst().get();
        // A new application is stored with status 1, together with the name, phone and scanned
        // referrer.
        assertEquals("周八|17738010012|TZ8888|1", String.join("|", str(applied, "userName"), str(applied, "sPhone"),
                str(applied, "sIntroCode"), str(applied, "status")));
        AddExpandResultActivity done = Robolectric.buildActivity(AddExpandResultActivity.class, result).setup().get();
        assertEquals("恭喜您，您的信息已提交成功，请耐心等待平台审核。", text(done, R.id.tv_result));

        // Asked again, the partner page finds the application and shows it as pending.
        addMe.findViewById(R.id.llyt_expand).performClick();
        // This goes through the same dialog as before, but an application now exists, so the
        // result screen opens instead of the form.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(addMe).peekNextStartedActivity() != null);
        Intent status = shadowOf(addMe).getNextStartedActivity();
        assertEquals(AddExpandResultActivity.class.getName(), status.getComponent().getClassName());
        AddExpandResultActivity pending = Robolectric.buildActivity(AddExpandResultActivity.class, status).setup().get();
        // The pending text omits the congratulation shown right after submitting.
        assertEquals("您的信息已提交成功，请耐心等待平台审核。", text(pending, R.id.tv_result));
    }

    @Test
    public void aRejectedApplicationShowsTheReasonAndIsResubmittedWithItsVersion() {
        String uid = loginAs("17738010013");
        AddExpandActivity first = Robolectric.buildActivity(AddExpandActivity.class).setup().get();
        ((TextView) first.findViewById(R.id.edit_name)).setText("钱九");
        ((TextView) first.findViewById(R.id.edit_tel)).setText("17738010013");
        first.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(first).getNextStartedActivity() != null);
        JsonObject applied = server.applications.stream().filter(a -> uid.equals(str(a, "c_belong_to"))).findFirst().get();
        // The stored application is changed in place on the server to status 3 with a reason, so
        // the next lookup finds it rejected.
        applied.addProperty("status", 3);
        applied.addProperty("sRejectDesc", "资料不全");

        AddMeActivity addMe = Robolectric.buildActivity(AddMeActivity.class).setup().get();
        addMe.findViewById(R.id.llyt_expand).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(addMe).peekNextStartedActivity() != null);
        AddExpandResultActivity rejected = Robolectric.buildActivity(AddExpandResultActivity.class,
                shadowOf(addMe).getNextStartedActivity()).setup().get();
        assertEquals("您的申请已被驳回。", text(rejected, R.id.tv_result));
        assertEquals("资料不全", text(rejected, R.id.tv_desc));

        rejected.findViewById(R.id.tv_input).performClick();
        Intent again = shadowOf(rejected).getNextStartedActivity();
        // The resubmit intent carries the SubjectStatus with the server's cVersion of 1.
        assertEquals(1, ((SubjectStatus) again.getSerializableExtra("statusBean")).getCVersion());
        AddExpandActivity form = Robolectric.buildActivity(AddExpandActivity.class, again).setup().get();
        ((TextView) form.findViewById(R.id.edit_name)).setText("钱九");
        ((TextView) form.findViewById(R.id.edit_tel)).setText("17738010113");
        form.findViewById(R.id.tv_next).performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // Resubmitting updates the same stored object: the new phone, status back to 1 and version
        // 2.
        assertEquals("17738010113|1|2", String.join("|", str(applied, "sPhone"), str(applied, "status"), str(applied, "cVersion")));
    }

    @Test
    public void cooperationOffersToInstallTheMerchantAppWhenItIsMissing() {
        loginAs("17738010014");
        AddMeActivity addMe = Robolectric.buildActivity(AddMeActivity.class).setup().get();
        addMe.findViewById(R.id.llyt_cooperation).performClick();
        // The cooperation row starts its screen directly, with no dialog in between.
        Intent next = shadowOf(addMe).getNextStartedActivity();
        AddCooperationActivity cooperation = Robolectric.buildActivity(AddCooperationActivity.class, next).setup().get();
        // The merchant app is not installed here, so tv_next opens an install dialog whose button
        // starts a market intent for the merchant package.
        cooperation.findViewById(R.id.tv_next).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(dialog, "您尚未安装神来往管家"));
        withText(dialog, "前往安装").performClick();
        Intent market = shadowOf(cooperation).getNextStartedActivity();
        assertEquals("market://details?id=com.brameza.yiyebusiness", market.getDataString());
    }

    // ------------------------------------------------------------------ helpers

    /** Saves an address through the editor, as the user would. */
    private void saveAddress(String name, boolean asDefault) {
        // No extras are passed, so the editor opens in add mode.
        EditAddressActivity editor = Robolectric.buildActivity(EditAddressActivity.class).setup().get();
        ((TextView) editor.findViewById(R.id.edit_name)).setText(name);
        ((TextView) editor.findViewById(R.id.edit_tel)).setText("17738010011");
        ((TextView) editor.findViewById(R.id.edit_address)).setText("一环路 8 号");
        editor.findViewById(R.id.llyt_city).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // iv_btn marks the address being saved as the default.
        if (asDefault) editor.findViewById(R.id.iv_btn).performClick();
        editor.findViewById(R.id.tv_save).performClick();
        waitFor(editor::isFinishing);
    }

    /**
     * Gives "name=flag" for each of the user's addresses in server order, with the flag from
     * u_addr_main.
     */
    private static String mains(String uid) {
        List<String> l = new ArrayList<>();
        for (JsonObject a : server.addresses(uid)) l.add(str(a, "u_addr_name") + "=" + str(a, "u_addr_main"));
        return l.toString();
    }

    /**
     * Gives "name=value" for each entry in biz_ext_items in stored order, using str so absent
     * fields read as empty.
     */
    private static String ext(JsonObject user) {
        List<String> l = new ArrayList<>();
        user.getAsJsonArray("biz_ext_items").forEach(e -> l.add(str(e.getAsJsonObject(), "c_ext_name") + "=" + str(e.getAsJsonObject(), "c_ext_value")));
        return l.toString();
    }

    /**
     * Returns "" when a key is missing or JSON null; otherwise getAsString turns numbers and
     * booleans into text, so true becomes "true".
     */
    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * Keeps only RedEnvelopeDialogs, and hidden ones are kept too, because getShownDialogs still
     * lists them.
     */
    private static List<Dialog> envelopes() {
        List<Dialog> l = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof RedEnvelopeDialog) l.add(d);
        return l;
    }

    /** A tap below a wheel's centre line moves its choice one item on. */
    private static void tapBelowCentre(View wheel) {
        // y = 10000 lies far below any wheel's centre. Down and up 50 ms apart at the same point
        // form a tap, not a drag.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10000, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10000, 0));
    }

    /** A long drag of a wheel: downwards its choice goes to the first item, upwards to the last. */
    private static void drag(View wheel, int dy) {
        // Moving the full dy in a single 20 ms step is a fling-length drag that pins the wheel at
        // one end.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, dy, 0));
    }

    /**
     * Searches the views depth-first in child order and returns the first TextView whose text
     * equals the label, or null if none matches. contentEquals compares against the CharSequence,
     * so styled text still matches.
     */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
