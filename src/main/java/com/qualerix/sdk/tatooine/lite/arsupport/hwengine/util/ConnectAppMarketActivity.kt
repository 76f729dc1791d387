/*
 * Hosts the AR Engine install prompt and sends the user's choice back to the caller through
 * setResult. onCreate builds the dialog and the first onResume shows it. Confirming opens the app
 * market detail page and keeps that intent in mIntent, so the onResume after the user comes back
 * finishes with the install code. Declining finishes at once with the cancel code. Both outcomes
 * share one result code and carry the choice in the "result" extra.
 */
package com.qualerix.sdk.tatooine.lite.arsupport.hwengine.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.qualerix.sdk.tatooine.lite.rbase.rbase.LogGlobalBusiness
import com.qualerix.sdk.tatooine.lite.rbase.rbase.RLog
import unnamed.R

/**
 * Asks the user whether to install the AR Engine service and, if confirmed,
 * opens its page in the Huawei app market.
 */
class ConnectAppMarketActivity: FragmentActivity() {
    /**
     * Created in onCreate but shown only from onResume, once it is not yet added.
     */
    private var dialog: ArEngineDialog? = null
    /**
     * Non-null only after the market launch was attempted; it switches onResume from showing the
     * dialog to finishing.
     */
    private var mIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_connection_app_market)
        showSuggestiveDialog()
    }

    override fun onResume() {
        // If dialog is null, the comparison yields false, so nothing is shown.
        if (mIntent == null && dialog?.isAdded == false) {
            dialog?.show(supportFragmentManager, "ArEngineDialog")
        }
        if (mIntent != null) {
            // Adds the extra to the Intent that started this activity and returns that same Intent
            // as the result data, for example result=112 under code 102.
            val resultData = intent.putExtra(RESULT_MESSAGE, RESULT_CODE_INSTALL)
            setResult(UPDATE_SERVER_RESULT_CODE, resultData)
            SecurityUtil.safeFinishActivity(this@ConnectAppMarketActivity)
        }
        super.onResume()
        RLog.d(TAG + LogGlobalBusiness.lifeCycle, "onResume end")
    }

    private fun downLoadArServiceApp() {
        try {
            // Targets the market app by package so that no other app handles the detail action,
            // and names the service package to show.
            val intent = Intent(ACTION_HUAWEI_DOWNLOAD_QUIK)
            intent.putExtra(PACKAGE_NAME_KEY, PACKAGENAME_ARSERVICE)
            intent.setPackage(HUAWEI_MARTKET_NAME)
            // NEW_TASK opens the market in its own task, so returning to this activity triggers
            // onResume.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Stored before startActivity so that the next onResume sees the install path was
            // taken. A failed launch closes this screen at once.
            mIntent = intent
            startActivity(intent)
            RLog.d(TAG + LogGlobalBusiness.lifeCycle, "turn to app market")
        } catch (e1: SecurityException) {
            Toast.makeText(this, "the target app has no permission of media", Toast.LENGTH_SHORT).show()
            RLog.w(TAG + LogGlobalBusiness.lifeCycle, "the target app has no permission of media")
            finish()
        } catch (e2: ActivityNotFoundException) {
            Toast.makeText(this, "the target activity is not found!", Toast.LENGTH_SHORT).show()
            RLog.w(TAG + LogGlobalBusiness.lifeCycle, "the target activity is not found!")
            finish()
        }
    }

    private fun showSuggestiveDialog() {
        RLog.d(TAG + LogGlobalBusiness.lifeCycle, "Show education dialog.")
        // The click listener is attached before onResume first shows the dialog.
        dialog = ArEngineDialog()
        dialog?.setClickListener {
            // it is true for confirm, false for cancel.
            if (it) {
                try {
                    RLog.d(TAG + LogGlobalBusiness.lifeCycle, "arengine_install onClick.")
                    downLoadArServiceApp()
                } catch (e: ActivityNotFoundException) {
                    throw Exception("Failed to launch ARInstallActivity")
                }
            } else {
                RLog.d(TAG + LogGlobalBusiness.lifeCycle, "negative button click")
                // Cancel reports 111 under the same result code used for install.
                val resultData = intent.putExtra(RESULT_MESSAGE, RESULT_CODE_CANCEL)
                setResult(UPDATE_SERVER_RESULT_CODE, resultData)
                finish()
            }
            // Both buttons end here; the install path closes the activity on the next onResume.
            dialog?.dismiss()
        }
    }

    companion object {
        /**
         * Package name of the market app that the launch intent is restricted to.
         */
        const val HUAWEI_MARTKET_NAME = "com.huawei.appmarket"
        private const val ACTION_HUAWEI_DOWNLOAD_QUIK = "com.huawei.appmarket.intent.action.AppDetail"
        private const val TAG = "ConnectAppMarketActivity"
        private const val PACKAGE_NAME_KEY = "APP_PACKAGENAME"
        private const val PACKAGENAME_ARSERVICE = "com.huawei.arengine.service"

        private const val UPDATE_SERVER_REQUEST_CODE = 101
        /**
         * The caller tells the outcomes apart by the RESULT_MESSAGE extra, 111 or 112, not by this
         * code.
         */
        private const val UPDATE_SERVER_RESULT_CODE = 102
        private const val RESULT_MESSAGE = "result"
        private const val RESULT_CODE_CANCEL = 111
        private const val RESULT_CODE_INSTALL = 112
    }
}
