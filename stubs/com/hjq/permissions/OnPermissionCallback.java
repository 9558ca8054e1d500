// Stand-in for XXPermissions' com.hjq.permissions.OnPermissionCallback: told which of the asked permissions
// were granted (and whether all were) and which were denied (and whether for good).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
