/*
 * FileProvider subclass registered separately for sharing update files.
 */
package com.syravia.common.update;

import android.support.v4.content.FileProvider;

public class UpdateFileProvider extends FileProvider {
}
