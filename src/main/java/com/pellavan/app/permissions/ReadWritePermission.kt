package com.pellavan.app.permissions

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pellavan.app.contentful.domain.entity.Copy

/**
 * Runs an operation that writes to shared storage (saving a screenshot): from Android 10 no
 * permission is needed; before, only once the storage permission is granted, else it is asked for.
 */
fun Fragment.handleReadWritePermission(operation: () -> Unit, copies: List<Copy>) {
    val granted = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    if (granted) operation() else requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_REQUEST_CODE)
}

private const val WRITE_REQUEST_CODE = 4301
