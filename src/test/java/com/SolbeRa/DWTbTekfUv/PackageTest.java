/*
 * Uses Robolectric to check that the source manifest agrees with the generated BuildConfig, and
 * that every id in the generated R class resolves in a resource table built from src/main/res.
 * Both tests share one manifest, read from paths relative to the working directory.
 */
package com.SolbeRa.DWTbTekfUv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import org.junit.Test;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.res.ResourceTableFactory;
import org.robolectric.res.android.ResTable_config;

public class PackageTest {
  private final AndroidManifest manifest =
      new AndroidManifest(
          Paths.get("src/main/AndroidManifest.xml"), Paths.get("src/main/res"), null);

  @Test
  public void manifestMatchesBuildConfig() {
    assertEquals(BuildConfig.APPLICATION_ID, manifest.getPackageName());
    assertEquals(BuildConfig.VERSION_CODE, manifest.getVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, manifest.getVersionName());
  }

  @Test
  public void everyIdResolves() throws Exception {
    var table =
        new ResourceTableFactory()
            .newResourceTable(manifest.getPackageName(), manifest.getResourcePath());
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // Each nested R class holds static int ids, so getInt(null) reads them without an
        // instance. A default ResTable_config asks for the value with no qualifiers, and a failing
        // assertion names the field.
        assertNotNull(field.getName(), table.getValue(field.getInt(null), new ResTable_config()));
      }
    }
  }
}
