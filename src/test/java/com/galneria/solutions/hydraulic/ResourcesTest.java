/*
 * Robolectric tests check that each drawable and raw resource ID in the generated R classes maps
 * back to its own type and field name and loads, and that the application icon is R.mipmap.icon.
 * Both loops read IDs by reflection and pass them through id().
 */
package com.galneria.solutions.hydraulic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final Resources resources = context.getResources();

	/**
	 * Reads the static field's value and fails unless the resource table names it "type/field",
	 * such as "raw/x" for field x.
	 */
	private int id(Field field, String type) throws IllegalAccessException {
		int id = field.getInt(null);
		assertEquals(type + "/" + field.getName(), resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
		return id;
	}

	@Test
	public void eachDrawableLoadsUnderItsName() throws Exception {
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(context.getDrawable(id(field, "drawable")));
		}
	}

	@Test
	public void iconIsTheApplicationsIconAndLoads() {
		int icon = context.getApplicationInfo().icon;
		assertEquals(R.mipmap.icon, icon);
		assertNotNull(context.getDrawable(icon));
	}

	@Test
	public void eachRawFileOpensUnderItsName() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			// The stream is closed after each check so that no file stays open.
			try (InputStream in = resources.openRawResource(id(field, "raw"))) {
				assertNotNull(in);
			}
		}
	}
}
