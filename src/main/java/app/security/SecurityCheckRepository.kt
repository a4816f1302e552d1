/*
 * Runs a chain of security checks and returns true only if every stage passes, stopping at the
 * first false. The stages run in a fixed order: compare the app's signing certificate fingerprint
 * with a constant, then SslAttackCheckContinuation, then a short IO-dispatched pause that yields
 * true, then checkFishWiFi, and finally checkArpAttack. The signature stage and the pause run on
 * Dispatchers.IO.
 */
package app.security

import android.content.pm.PackageManager
import android.os.Build
import app.init.lifecycle.AppComponentHolder
import app.network.manager.WifiInfo
import app.security.impl.WifiConfig
import app.util.hex.HexFormatter
import app.logging.VLog
import app.security.impl.SslAttackCheckContinuation
import app.security.impl.checkArpAttack
import app.security.impl.checkFishWiFi
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SecurityCheckRepository {
    /**
     * Created on first access and reused after that.
     */
    val securityCheckImpl: WifiConfig by lazy { WifiConfig() }

    suspend fun checkNetworkSecurity(scanData: WifiInfo): Boolean {
        // The app signature check always passes below API 28
        val checkApp = withContext(Dispatchers.IO) {
            delay(1000L)
            var signatureMatches = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Any failure while reading the signer or hashing leaves sha1 null, which can
                // never equal the constant, so the signature stage fails.
                val sha1 = try {
                    val application = AppComponentHolder.getApplication()
                    val signingInfo = application.packageManager
                        .getPackageInfo(application.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo
                    // Only the first signer of the current APK contents is hashed.
                    val bytes = signingInfo.apkContentsSigners[0].toByteArray()
                    val stream = ByteArrayInputStream(bytes)
                    val x509Certificate = CertificateFactory.getInstance("X509").generateCertificate(stream)
                    val messageDigest = MessageDigest.getInstance("SHA1")
                    // The SHA-1 is taken over the certificate's DER encoding, so a match needs
                    // HexFormatter to produce the same uppercase, colon-separated form as the
                    // constant.
                    HexFormatter.bytesToHex(messageDigest.digest(x509Certificate.encoded))
                } catch (e: NoSuchFieldError) {
                    e.printStackTrace()
                    null
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                VLog.scoped("SignatureUtil").log("checkSha1: sha1:$sha1")
                VLog.scoped("SignatureUtil").log("checkSha1: SHA1:5B:CB:81:A1:F8:6C:5F:A3:7C:2A:F2:2A:69:AD:2C:8D:FE:32:2C:BC")
                signatureMatches = "5B:CB:81:A1:F8:6C:5F:A3:7C:2A:F2:2A:69:AD:2C:8D:FE:32:2C:BC" == sha1
            }
            signatureMatches
        }
        if (!checkApp) {
            return false
        }

        val securityCheckResult = SslAttackCheckContinuation()
        if (!securityCheckResult) return false

        val checkWebModify = withContext(Dispatchers.IO) {
            delay(300L)
            true
        }
        if (!checkWebModify) return false

        val checkWifiState = checkFishWiFi()
        if (!checkWifiState) return false

        // The result of this last stage becomes the overall result.
        return checkArpAttack()
    }
}
