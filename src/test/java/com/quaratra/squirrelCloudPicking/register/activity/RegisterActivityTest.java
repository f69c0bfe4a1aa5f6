/*
 * Drives the three-step registration through the real screens and checks what the test server
 * behind store recorded. Most tests reach RegisterActivity by tapping from MainActivity through
 * the login screen. The last test instead comes in through the home banner as an existing member.
 * The helpers fill step one (account and SMS code), step two (region, business type and company)
 * and step three (qualification photos), and must run in that order. Each test then checks which
 * step's fragment is in register_container, the toasts, the member and purchaser records in store,
 * and the cached tokens.
 */
package com.quaratra.squirrelCloudPicking.register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quaratra.squirrelCloudPicking.R;
import com.quaratra.squirrelCloudPicking.ShopTestBase;
import com.quaratra.squirrelCloudPicking.app.FragmentLoginActivity;
import com.quaratra.squirrelCloudPicking.app.MainActivity;
import com.quaratra.squirrelCloudPicking.register.bean.MoldLimitBean;
import com.quaratra.squirrelCloudPicking.register.fragment.StepFirstFragment;
import com.quaratra.squirrelCloudPicking.register.fragment.StepSecondFragment;
import com.quaratra.squirrelCloudPicking.register.fragment.StepThirdFragment;
import com.quaratra.squirrelCloudPicking.utils.CacheUtils;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import shopserver.Store;

/**
 * Register step 1 (account), step 2 (purchaser), step 3 (qualifications, submit for
 * audit, also from the home banner).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest extends ShopTestBase {
    /**
     * The phone number used for the new member; it is distinct from MEMBER, which the taken-phone
     * case uses as an existing account.
     */
    private static final String PHONE = "13912345678";

    @Before
    public void freshProcess() {
        // Step 2 hands its results to step 3 in statics; a new app process starts without them.
        StepSecondFragment.detailname = null;
        StepSecondFragment.purchaerId = null;
    }

    /** Registration as a visitor reaches it: Mine tab without a token, then "免费注册" on the login screen. */
    private RegisterActivity openRegister() {
        MainActivity.saveFirstEnterApp();
        // setup() drives the activity through create, start and resume so its tabs exist and can
        // be clicked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        FragmentLoginActivity login = open(main, R.id.rb_user, FragmentLoginActivity.class);
        return open(login, R.id.tv_fre_register, RegisterActivity.class);
    }

    private static Fragment step(RegisterActivity activity) {
        // Returns the fragment now in the register container; the tests use its type to tell which
        // of the three steps is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.register_container);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Step 1: name, phone, the SMS code sent (or a wrong one), password, agreement; then "下一步". */
    private void stepOne(RegisterActivity activity, String phone, boolean rightCode, String password) {
        type(activity, R.id.name, "王芳");
        type(activity, R.id.telephone, phone);
        // The code must be requested before it can be read from store, because smsCode returns the
        // code the server issued for this phone and the REGISTER purpose.
        activity.findViewById(R.id.tv_phone_getcode).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("验证码发送成功"));
        String code = store.smsCode(phone, "REGISTER");
        // A wrong code is derived from the right one so that it always differs, since 999999 minus
        // n equals n for no integer n: code 123456 gives 876543, and 012345 parses to 12345 and
        // gives 987654.
        type(activity, R.id.yanzheng, rightCode ? code : String.valueOf(999999 - Integer.parseInt(code)));
        type(activity, R.id.pwd_login, password);
        ((CheckBox) activity.findViewById(R.id.check_context)).setChecked(true);
        activity.findViewById(R.id.tv_first_next).performClick();
        idle();
    }

    private static void pick(ListView list, int position) {
        // Passes a freshly inflated row as the clicked view, with the position also used as the
        // id, so the list's item listener fires as if the row were tapped.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Step 2: region 河南省/郑州市/金水区, the business type at typeIndex (-1: none), company, legal person, address. */
    private void stepTwo(RegisterActivity activity, int typeIndex, String detail) {
        activity.findViewById(R.id.edt_company_leader).performClick();
        // Tapping the region field opens a dialog, and getLatestDialog returns it so its list can
        // be driven.
        Dialog regions = ShadowDialog.getLatestDialog();
        ListView list = regions.findViewById(R.id.proiv_recy);
        // The same list serves each level: the first tap picks the province and the second a city
        // from the reloaded list. After idle, the third tap picks the district at index 2, and the
        // dialog must be closed after it.
        pick(list, 0);
        pick(list, 0);
        idle();
        pick(list, 2);
        assertFalse(regions.isShowing());
        assertEquals("河南省,郑州市,金水区", ((TextView) activity.findViewById(R.id.edt_company_leader)).getText().toString());
        // A negative index skips the business type so that the missing-type check can be reached.
        if (typeIndex >= 0) {
            GridView types = activity.findViewById(R.id.grid_flow);
            // Clicks the cell view itself rather than the grid item, so the cell's own click
            // listener marks the type.
            types.getAdapter().getView(typeIndex, null, types).performClick();
        }
        type(activity, R.id.edt_comany_nme, "郑州仁和大药房");
        // The legal person field reuses the registrant's name; the step-two test expects it back
        // as legalPersonName.
        type(activity, R.id.edt_company_address, "王芳");
        type(activity, R.id.detil_address, detail);
        activity.findViewById(R.id.tv_second_next).performClick();
        idle();
    }

    private Map<String, Object> purchaserOf(String phone) {
        // The member's purchaserId is set only once step two has reached the server, so null here
        // means no purchaser exists yet.
        String id = store.member(phone).purchaserId;
        return id == null ? null : store.find("purchasers", "id", id);
    }

    /** Taps a cell of a step-3 grid and answers the picker with a real image file. */
    private File upload(RegisterActivity activity, int gridId, int position) throws Exception {
        GridView grid = activity.findViewById(gridId);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PhotoSelectorActivity.class.getName(), picker.intent.getComponent().getClassName());
        // The picker must be asked for exactly one photo per cell.
        assertEquals(1, picker.intent.getIntExtra("limit", 0));
        File photo = File.createTempFile("licence", ".jpg");
        // The content includes the temp file's unique name, so the later byte comparison proves
        // that this very file, and not another upload, was stored.
        Files.write(photo.toPath(), ("licence photo " + photo.getName()).getBytes());
        Bundle extras = new Bundle();
        extras.putSerializable("photos", new ArrayList<>(List.of(photo.getAbsolutePath())));
        // Answers the picker with the path under the photos key as a serializable list, after
        // which the fragment uploads it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtras(extras));
        idle();
        return photo;
    }

    /** Whether a centred toast (ToastUtil: a layout with toast_msg) showed this text. */
    private static boolean showedCentredToast(String text) {
        // ShadowToast matches a toast's text, which a toast built from a custom view does not set,
        // so this searches each shown toast's view for a toast_msg with the text.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            TextView msg = toast.getView() == null ? null : toast.getView().findViewById(R.id.toast_msg);
            if (msg != null && text.contentEquals(msg.getText())) return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> material(Map<String, Object> purchaser, String classificationId) {
        // Finds the purchaser's stored material with this classification id, or null when none was
        // uploaded for it. The map is the store's own, so it reflects uploads made after it was
        // fetched.
        for (Map<String, Object> m : (List<Map<String, Object>>) purchaser.get("materials")) {
            if (classificationId.equals(m.get("classificationId"))) return m;
        }
        return null;
    }

    /** The stored upload behind a URL the server answered. */
    private byte[] uploaded(Object url) {
        String u = String.valueOf(url);
        // The stored name is the part after the last slash; a value without a slash yields the
        // whole string, since lastIndexOf then gives -1.
        return store.file(u.substring(u.lastIndexOf('/') + 1));
    }

    @Test
    public void registerStepOneCreatesTheMemberAndLogsIn() {
        RegisterActivity activity = openRegister();
        // Two agreements are listed before any input.
        assertEquals("the agreements are listed", 2,
                ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.ll_content)).getAdapter().getItemCount());
        stepOne(activity, PHONE, true, "abc123");

        assertTrue(ShadowToast.showedToast("注册成功"));
        Store.Member member = store.member(PHONE);
        assertNotNull(member);
        assertEquals("王芳", member.name);
        assertEquals("abc123", member.password);
        // Step one also logs the new member in: the cached accessToken maps back to the very same
        // member object.
        assertSame(member, store.memberForToken(CacheUtils.getString(context(), "accessToken")));
        assertTrue(step(activity) instanceof StepSecondFragment);
    }

    @Test
    public void stepOneChecksTheFieldsThenTheServerRefusesWrongCodeAndTakenPhone() {
        RegisterActivity activity = openRegister();
        int members = store.members().size();
        // Clicking with every field empty sets each field's error and shows the agreement toast,
        // and no member is created.
        activity.findViewById(R.id.tv_first_next).performClick();
        String required = activity.getString(R.string.Validation);
        assertEquals(required, ((EditText) activity.findViewById(R.id.name)).getError().toString());
        assertEquals(required, ((EditText) activity.findViewById(R.id.telephone)).getError().toString());
        assertEquals("请填写验证码", ((EditText) activity.findViewById(R.id.yanzheng)).getError().toString());
        assertTrue(((EditText) activity.findViewById(R.id.pwd_login)).getError().toString().contains("密码不能为空"));
        assertEquals("请同意用户协议", ShadowToast.getTextOfLatestToast());

        // A three-letter password fails the password rule while every other field is valid, so
        // this isolates that rule.
        stepOne(activity, PHONE, true, "abc");
        assertEquals("密码不符合规则", ((EditText) activity.findViewById(R.id.pwd_login)).getError().toString());
        assertNull("nothing sent while a field fails", store.member(PHONE));

        // With valid fields the server decides: first a wrong code, then the phone of the existing
        // MEMBER. Neither adds a member or caches a token, and the screen stays on step one.
        stepOne(activity, PHONE, false, "abc123");
        assertEquals("短信验证码错误，请重新校验", ShadowToast.getTextOfLatestToast());
        stepOne(activity, MEMBER, true, "abc123");
        assertEquals("该用户名或手机号已被注册", ShadowToast.getTextOfLatestToast());
        assertEquals(members, store.members().size());
        assertEquals("", CacheUtils.getString(context(), "accessToken"));
        assertTrue(step(activity) instanceof StepFirstFragment);
    }

    @Test
    public void registerStepTwoSavesThePurchaser() {
        RegisterActivity activity = openRegister();
        stepOne(activity, PHONE, true, "abc123");
        GridView types = activity.findViewById(R.id.grid_flow);
        // The type grid is filled from the server's molds list, one cell per entry.
        assertEquals("the server's business types", store.list("molds").size(), types.getAdapter().getCount());
        // Type index 1 is expected to give mold 7002; the region ids and names come from the three
        // dialog picks.
        stepTwo(activity, 1, "文化路8号");

        Map<String, Object> purchaser = purchaserOf(PHONE);
        assertNotNull(purchaser);
        assertEquals("郑州仁和大药房", purchaser.get("name"));
        assertEquals("王芳", purchaser.get("legalPersonName"));
        assertEquals(PHONE, purchaser.get("mobile"));
        assertEquals("7002", purchaser.get("mold"));
        assertEquals("410000,410100,410105", purchaser.get("consigneeAddressIdPath"));
        assertEquals("河南省,郑州市,金水区", purchaser.get("consigneeAddressPath"));
        assertEquals("文化路8号", purchaser.get("detail"));
        assertEquals("APPLY", purchaser.get("applyStatus"));
        // The purchaser id kept in StepSecondFragment's static field is the one step three works
        // on.
        assertEquals(purchaser.get("id"), StepSecondFragment.purchaerId);
        assertTrue(step(activity) instanceof StepThirdFragment);
    }

    @Test
    public void stepTwoWithoutAddressOrTypeStaysThere() {
        RegisterActivity activity = openRegister();
        stepOne(activity, PHONE, true, "abc123");
        // An empty detail address fails before any request, so no purchaser exists yet.
        stepTwo(activity, -1, "");
        assertEquals("详细地址不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(purchaserOf(PHONE));

        // Without a type the purchaser is still created, without a mold, yet the screen stays on
        // step two.
        stepTwo(activity, -1, "文化路8号");
        assertEquals("请选择商业类型", ShadowToast.getTextOfLatestToast());
        Object id = purchaserOf(PHONE).get("id");
        assertNull(purchaserOf(PHONE).get("mold"));
        assertTrue(step(activity) instanceof StepSecondFragment);

        // The retry updates the same purchaser instead of creating a second one, and index 0 gives
        // mold 7001.
        stepTwo(activity, 0, "文化路8号");
        assertEquals("the same purchaser, now with its type", id, purchaserOf(PHONE).get("id"));
        assertEquals("7001", purchaserOf(PHONE).get("mold"));
        assertTrue(step(activity) instanceof StepThirdFragment);
    }

    @Test
    public void registerStepThreeUploadsTheQualificationsAndSubmitsForAudit() throws Exception {
        RegisterActivity activity = openRegister();
        stepOne(activity, PHONE, true, "abc123");
        stepTwo(activity, 0, "文化路8号");
        GridView required = activity.findViewById(R.id.necessary_info);
        GridView optional = activity.findViewById(R.id.choose_info);
        assertEquals(2, required.getAdapter().getCount());
        assertEquals(2, optional.getAdapter().getCount());
        // The back button shows when step three is reached from step two.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_back).getVisibility());

        File licence = upload(activity, R.id.necessary_info, 0);
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> purchaser = purchaserOf(PHONE);
        // Classification 7101 is the material behind the first required cell.
        Object url = material(purchaser, "7101").get("filePath");
        assertTrue(String.valueOf(url).startsWith(server.origin() + "/"));
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(licence.toPath()), uploaded(url)));
        // The grid's item now carries the returned URL, and that item is where the cell takes its
        // image from.
        assertEquals(url, ((MoldLimitBean.Data) activity.<GridView>findViewById(R.id.necessary_info).getAdapter().getItem(0)).getImage());

        // Submitting with one required cell still empty names the missing licence and does not
        // start the audit.
        activity.findViewById(R.id.tv_second_next).performClick();
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请上传药品经营许可证"));
        assertNull(purchaser.get("auditTime"));

        upload(activity, R.id.necessary_info, 1);
        // Both required cells and one optional cell are uploaded before submitting again.
        upload(activity, R.id.choose_info, 0);
        assertNotNull(material(purchaser, "7102"));
        assertNotNull(material(purchaser, "7103"));
        activity.findViewById(R.id.tv_second_next).performClick();
        idle();

        // Success shows a centred toast, sets the audit time and clears both cached tokens. It
        // also starts MainActivity with the clean extra while this activity finishes.
        assertTrue(showedCentredToast("提交成功,请重新登录!"));
        assertNotNull(purchaser.get("auditTime"));
        assertEquals("", CacheUtils.getString(context(), "accessToken"));
        assertEquals("", CacheUtils.getString(context(), "reFreshToken"));
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("clean", main.getStringExtra("clean"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void homeBannerOpensStepThreeForTheMembersPurchaser() throws Exception {
        Store.Member member = store.member(MEMBER);
        Map<String, Object> purchaser = store.find("purchasers", "id", member.purchaserId);
        // The member and its purchaser are both marked EXPIRE before MainActivity starts; this
        // test finds the skipto_upload banner in that state.
        member.purchaserApplyStatus = "EXPIRE";
        purchaser.put("applyStatus", "EXPIRE");
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The banner opens RegisterActivity straight at step three, with the back button hidden.
        RegisterActivity activity = open(main, R.id.skipto_upload, RegisterActivity.class);

        assertTrue(step(activity) instanceof StepThirdFragment);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tv_back).getVisibility());
        assertEquals("the type's required qualifications", 2,
                activity.<GridView>findViewById(R.id.necessary_info).getAdapter().getCount());
        // Only the first required cell is uploaded here, yet the submission succeeds and sets the
        // purchaser back to APPLY.
        upload(activity, R.id.necessary_info, 0);
        assertTrue(String.valueOf(material(purchaser, "7101").get("filePath")).startsWith(server.origin() + "/"));

        activity.findViewById(R.id.tv_second_next).performClick();
        idle();
        assertTrue(showedCentredToast("提交成功,请重新登录!"));
        assertEquals("APPLY", purchaser.get("applyStatus"));
        assertNotNull(purchaser.get("auditTime"));
    }
}
