/*
 * Inserts a RegisterBean through insertData() and reads the row back from REGISTER_USER by the id
 * that insertData() returns. The test then checks that the phone number is stored as given and
 * that the password column does not contain the plain password.
 */
package com.quaratra.squirrelCloudPicking.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.database.Cursor;

import com.quaratra.squirrelCloudPicking.register.bean.RegisterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A registration kept in the local REGISTER_USER table. */
@RunWith(RobolectricTestRunner.class)
public class MySqlLiteOpenHelperTest {

    @Test
    public void registrationIsStoredWithoutItsPassword() {
        MySqlLiteOpenHelper helper = new MySqlLiteOpenHelper(RuntimeEnvironment.getApplication(), null, null, 1);
        RegisterBean bean = new RegisterBean();
        bean.setName("张伟");
        bean.setMobilePhone("13800000000");
        bean.setCode("1234");
        bean.setPassword("123456");
        // The returned id is the value matched by the "id = ?" selection below.
        long id = helper.insertData(bean);

        try (Cursor row = helper.getReadableDatabase().query("REGISTER_USER", null, "id = ?", new String[]{String.valueOf(id)}, null, null, null)) {
            row.moveToFirst();
            assertEquals("13800000000", row.getString(row.getColumnIndexOrThrow("mobilePhone")));
            String stored = row.getString(row.getColumnIndexOrThrow("password"));
            // Using stored as the assertion message puts the stored value in the failure report.
            // The check uses contains rather than equals, so any stored form that still embeds
            // "123456" fails.
            assertFalse(stored, stored.contains("123456"));
        }
    }
}
