/*
 * Stores small JSON records in a private preference file under AES-GCM with an Android keystore
 * key, and also acts as the callback that streams an export download into a file.
 * writeEncryptedJson and readEncryptedJson share one blob layout: the 12-byte IV, then the
 * ciphertext and tag, with the preference key bound as associated data. The session, Google-token
 * and pending-survey methods build on them while holding LOCK. Each constructor fills primary and
 * secondary with different types, and each group of methods casts them to its own types, so a
 * method works only on an instance built by the matching constructor. The download path enters
 * through onResponse or onFailure, which check the waiting Session and resume it at most once.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/**
 * The app's part of StateHolder. Kind 1 (the Application constructor) is the session store: primary is
 * the secure preference file with the AES-GCM entries, secondary the display preferences. Kind 26 (the
 * File constructor) is the slip cache. As the export download's Callback, primary is the waiting
 * Session and secondary the target file.
 */
public final class SessionStore implements Callback {
    /**
     * Taken by saveSession, loadSession, loadPendingSurvey and the clear methods, so reads and
     * writes of those entries do not interleave.
     */
    public static final Object LOCK = new Object();
    /**
     * Set to 1, 3 or 26 by the constructors. No method in this class reads it, so each cast of
     * primary and secondary depends on the caller having used the matching constructor.
     */
    public byte kind;
    /**
     * Typed as Object because its content depends on the constructor: the secure preferences, the
     * slip directory or the waiting Session.
     */
    public Object primary;
    /**
     * Holds the display preferences, the StateHolderLock for clock(), or the download's target
     * file, matching what primary holds.
     */
    public Object secondary;
    /**
     * Refers to the same object as LOCK, so synchronizing on either one excludes the other.
     */
    public static final Object lock = LOCK;

    /** The export download's callback: the waiting session is resumed once the file is written. */
    public SessionStore(Session session, File file) {
        // onResponse and onFailure cast primary to Session and secondary to File, and only this
        // constructor stores those types.
        this.kind = 3;
        this.primary = session;
        this.secondary = file;
    }

    /** The secure file: the encrypted session, Google token and pending survey. */
    public SharedPreferences getPreferences() {
        return (SharedPreferences) this.primary;
    }

    /** The display settings: language and appearance. */
    public SharedPreferences getPrefs() {
        return (SharedPreferences) this.secondary;
    }

    /**
     * Same result as getStoredSession. Each call runs loadSession, which takes LOCK and decrypts
     * the stored entry again instead of caching it.
     */
    public AuthSession savedSession() {
        return loadSession();
    }

    public AuthSession getStoredSession() {
        return loadSession();
    }

    public PendingSurvey pendingSurvey() {
        return loadPendingSurvey();
    }

    /**
     * Checked exceptions from writeEncryptedJson leave this method through sneakyThrow, so callers
     * receive them without a throws clause.
     */
    public void putJson(String key, JSONObject json) {
        try {
            writeEncryptedJson(key, json);
        } catch (Throwable throwable) {
            // sneakyThrow itself always throws. The throw statement only shows that control never
            // continues past this line.
            throw sneakyThrow(throwable);
        }
    }

    public File getDirectory() {
        // Meaningful only for an instance built with the File constructor. Other instances hold
        // SharedPreferences or a Session here, and the cast throws ClassCastException.
        return (File) this.primary;
    }

    public List<File> files() {
        // Returns only regular files in the directory whose names start with slip_ and end with
        // .png, as filtered by listSlipFiles.
        return listSlipFiles();
    }

    public long clock() {
        // Casts secondary to StateHolderLock, which only the File constructor stores, and returns
        // its invoke result.
        return ((StateHolderLock) this.secondary).invoke();
    }

    public SessionStore(Application application) {
        this.kind = 1;
        // Mode 0 is Context.MODE_PRIVATE. primary backs the encrypted entries read and written in
        // this class.
        this.primary = application.getApplicationContext().getSharedPreferences("digital_prachar_secure", 0);
        // A separate preference file, also opened in private mode, which none of the encryption
        // methods read or write.
        this.secondary = application.getApplicationContext().getSharedPreferences("digital_prachar_display", 0);
    }

    public SessionStore(File file) {
        this.kind = 26;
        // The slip directory goes in primary and the shared StateHolderLock instance in secondary,
        // where clock() reads it.
        StateHolderLock lock = StateHolderLock.INSTANCE;
        this.primary = file;
        this.secondary = lock;
    }

    /**
     * The key material stays inside the Android keystore. Every encrypt and decrypt call in this
     * class looks the key up again through this method rather than holding it.
     */
    public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey secretKey = null;
        // The Android keystore must be loaded, with a null parameter, before any lookup.
        keyStore.load(null);

        // Android keystore entries take no password, hence the null.
        Key retrievedKey = keyStore.getKey("digital_prachar.auth.aes.v1", null);
        // An entry under this alias that is not a SecretKey counts as absent, and a new key is
        // generated under the same alias.
        if (retrievedKey instanceof SecretKey) {
            secretKey = (SecretKey) retrievedKey;
        }

        if (secretKey != null) {
            return secretKey;
        }

        // Naming the AndroidKeyStore provider makes the generated key live in the keystore under
        // the alias given in the spec, so later getKey calls find it.
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(
            "digital_prachar.auth.aes.v1",
            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT
        );

        // GCM authenticates the data itself, so no padding is set. Both modes must match the
        // AES/GCM/NoPadding transformation that the read and write paths request.
        builder.setBlockModes(KeyProperties.BLOCK_MODE_GCM);
        builder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE);
        // Randomized encryption forbids caller-chosen IVs, which is why writeEncryptedJson lets
        // the cipher create one. A newly generated key cannot decrypt entries written with an
        // earlier key, and readEncryptedJson deletes those entries.
        builder.setRandomizedEncryptionRequired(true);

        KeyGenParameterSpec spec = builder.build();
        keyGenerator.init(spec);

        SecretKey resultKey = keyGenerator.generateKey();
        // The getClass() calls in this file act as null checks. They throw NullPointerException on
        // null and otherwise have no effect.
        resultKey.getClass();
        return resultKey;
    }


    /**
     * Returns the decrypted object for key, or null when nothing is stored or any step fails. A
     * failure also removes the entry, so the next call finds nothing and returns null without
     * trying again.
     */
    public JSONObject readEncryptedJson(String key) {
        SharedPreferences preferences = (SharedPreferences) this.primary;
        String encodedData = preferences.getString(key, null);

        JSONObject result = null;
        if (encodedData != null) {
            try {
                // Flag 2 matches the NO_WRAP used when writing. Malformed Base64 throws
                // IllegalArgumentException, which reaches the catch and deletes the entry.
                byte[] data = Base64.decode(encodedData, 2);
                // Twelve IV bytes plus the 16-byte GCM tag make 28 bytes, so a blob of 28 bytes or
                // fewer holds no ciphertext at all. For example, the 2-byte JSON "{}" is stored as
                // 12 + 2 + 16 = 30 bytes.
                boolean validSize = data.length > 28;
                if (!validSize) {
                    // Caught below like any decryption error, so a truncated blob is removed from
                    // storage.
                    throw new IllegalArgumentException("Failed requirement.");
                }

                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                SecretKey secretKey = getOrCreateSecretKey();

                // The first 12 bytes are the GCM IV, the rest is the ciphertext
                byte[] iv = ByteArrayUtils.copyRange(data, 0, 12);
                // 128 bits is the same 16-byte tag counted in the size check above.
                GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                // Mode 2 is Cipher.DECRYPT_MODE. The 128-bit tag length must match what encryption
                // produced.
                cipher.init(2, secretKey, spec);

                byte[] keyBytes = key.getBytes(TextCharsets.UTF_8);
                keyBytes.getClass();
                // The preference key is bound as associated data. A blob copied under a different
                // key fails GCM authentication and is then deleted by the catch below. It must be
                // added before doFinal, exactly as writeEncryptedJson does.
                cipher.updateAAD(keyBytes);

                byte[] encryptedData = ByteArrayUtils.copyRange(data, 12, data.length);
                // doFinal checks the tag before returning any plaintext. A wrong key, IV or
                // associated data throws AEADBadTagException, a BadPaddingException.
                byte[] decrypted = cipher.doFinal(encryptedData);
                decrypted.getClass();

                String jsonString = new String(decrypted, TextCharsets.UTF_8);
                // Decrypted text that is not a JSON object throws JSONException, which also
                // deletes the entry.
                result = new JSONObject(jsonString);
            } catch (Exception exception) {
                // Keystore, cipher, Base64 and JSON errors all land here, and each is treated as a
                // corrupt entry to discard.
                SharedPreferences.Editor editor = preferences.edit();
                editor.getClass();
                editor.remove(key);

                // commit is synchronous, so the removal is on disk before the method returns null.
                boolean committed = editor.commit();
                if (!committed) {
                    Diagnostics.illegalState("Secure storage is unavailable");
                }
            }
        }

        // null covers both an absent entry and a discarded one. Callers cannot tell the two apart.
        return result;
    }

    /**
     * Both tokens are stored as one encrypted JSON under "session". Checked exceptions from
     * encryption are rethrown unchecked through sneakyThrow.
     */
    public void saveSession(AuthSession authSession) {
        try {
            // While LOCK is held, a concurrent loadSession sees either the old entry or the new
            // one, never a read overlapping this write.
            synchronized (LOCK) {
                JSONObject tokensJson = new JSONObject()
                    .put("access", authSession.accessToken)
                    .put("refresh", authSession.refreshToken);
                // The name "session" is also the associated data, so the blob decrypts only when
                // it is read back under this same key.
                writeEncryptedJson("session", tokensJson);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * optString yields "" for missing keys, so a missing or blank access or refresh token returns
     * null rather than a half-filled session.
     */
    public AuthSession loadSession() {
        synchronized (LOCK) {
            AuthSession result = null;
            // An entry that failed to decrypt has already been removed by readEncryptedJson, so
            // this call and later ones return null.
            JSONObject json = readEncryptedJson("session");

            if (json != null) {
                String accessToken = json.optString("access");
                String refreshToken = json.optString("refresh");
                accessToken.getClass();

                // For example, {"access":"a","refresh":" "} yields null, because the blank refresh
                // token fails the second check.
                boolean hasValidTokens = !StringsKt.isBlank(accessToken);
                if (hasValidTokens) {
                    refreshToken.getClass();
                    if (!StringsKt.isBlank(refreshToken)) {
                        result = new AuthSession(accessToken, refreshToken);
                    }
                }
            }

            return result;
        }
    }

    /**
     * Overwrites any previous value under key. Each call gets a new IV, so writing the same JSON
     * twice stores different Base64 text.
     */
    public void writeEncryptedJson(String key, JSONObject json) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        SecretKey secretKey = getOrCreateSecretKey();
        // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed because the key requires randomized
        // encryption, so the keystore picks a fresh IV, which is read back with getIV below.
        cipher.init(1, secretKey);

        byte[] keyBytes = key.getBytes(TextCharsets.UTF_8);
        keyBytes.getClass();
        // Associated data must be supplied before doFinal processes the plaintext, and
        // readEncryptedJson feeds the same key bytes when decrypting.
        cipher.updateAAD(keyBytes);

        // The IV is read after init, by which point the cipher has generated it.
        byte[] iv = cipher.getIV();
        iv.getClass();

        String jsonString = json.toString();
        jsonString.getClass();

        byte[] jsonBytes = jsonString.getBytes(TextCharsets.UTF_8);
        jsonBytes.getClass();

        byte[] encrypted = cipher.doFinal(jsonBytes);
        encrypted.getClass();

        // Stored as IV followed by the ciphertext
        int ivLength = iv.length;
        int encryptedLength = encrypted.length;
        // The layout is the IV followed by the ciphertext and its 16-byte tag. For example, 30
        // bytes of JSON with a 12-byte IV give 58 bytes, which Base64 turns into 80 characters.
        // readEncryptedJson assumes a 12-byte IV when it splits the blob.
        byte[] combined = Arrays.copyOf(iv, ivLength + encryptedLength);
        // Arrays.copyOf has already placed the IV at the front and zero-filled the rest. This
        // copies the ciphertext into that tail.
        System.arraycopy(encrypted, 0, combined, ivLength, encryptedLength);

        SharedPreferences preferences = (SharedPreferences) this.primary;
        SharedPreferences.Editor editor = preferences.edit();
        editor.getClass();

        // Flag 2 is Base64.NO_WRAP, so the stored value has no line breaks. Decoding uses the same
        // flag.
        String encodedData = Base64.encodeToString(combined, 2);
        editor.putString(key, encodedData);

        // commit writes synchronously and reports failure, so a lost write shows up here rather
        // than being silently dropped.
        boolean saved = editor.commit();
        if (!saved) {
            Diagnostics.illegalState("Secure storage is unavailable");
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            int code = response.code();
            ResponseBody body = response.body();
            File file = (File) this.secondary;
            Session session = (Session) this.primary;

            try {
                try {
                    // For example, 204 passes and goes on to the Content-Type test, while 304 or
                    // 404 takes the error branch.
                    boolean isSuccessful = 200 <= code && code < 300;

                    if (!isSuccessful) {
                        Object message;
                        try {
                            // A null body makes body.string() throw, which is caught here and
                            // treated the same as unparsable JSON.
                            message = new JSONObject(body.string()).optString("message");
                        } catch (Throwable parseError) {
                            message = new ApiFailure(parseError);
                        }

                        String errorMsg = "";
                        if (message instanceof ApiFailure) {
                            // An unreadable body leaves an empty message, which becomes
                            // export_failed below.
                            message = "";
                        }
                        // Server messages over 400 characters are discarded. An empty, blank or
                        // unparsable message becomes "export_failed".
                        String limited = ((String) message).length() <= 400 ? (String) message : null;
                        if (limited != null) {
                            errorMsg = limited;
                        }
                        String reason = !StringsKt.isBlank(errorMsg) ? errorMsg : "export_failed";
                        // This is thrown inside the try, so it reaches the catch below like any
                        // other failure: the file is deleted and the session is resumed with the
                        // failure.
                        throw new ApiException(code, reason);
                    }

                    // Checked only after the status, so an error response reports the server's
                    // message whatever its content type.
                    String contentType = response.header("Content-Type");
                    // Parameters after ';' are dropped and the rest is trimmed before comparing.
                    // So "...sheet; charset=binary" is accepted, while any other type or a missing
                    // header gives 502.
                    if (!StringUtils.areEqual(
                            contentType != null
                                ? StringsKt.trim(StringsKt.substringBefore(contentType, ';', contentType)).toString()
                                : null,
                            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                        throw new ApiException(502, "export_failed");
                    }
                    // A missing body is checked after the content type, and both failures give the
                    // same 502.
                    if (body == null) {
                        throw new ApiException(502, "export_failed");
                    }

                    // The stream is read in 8 KiB chunks instead of being loaded whole, so memory
                    // use does not grow with the file size.
                    InputStream inputStream = body.source().inputStream();
                    try {
                        // Creates the target file or truncates it, so leftovers from an earlier
                        // attempt are overwritten.
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            byte[] buffer = new byte[8192];
                            long totalBytesRead = 0L;
                            boolean finished = false;

                            // The copy runs only while the session is still Idle. Once it has been
                            // resumed or cancelled, the loop exits with finished false and
                            // "Cancelled" is thrown, which deletes the partial file.
                            while (session.getState() instanceof Idle) {
                                // read blocks until data arrives, so a cancellation is noticed
                                // only between chunks.
                                int bytesRead = inputStream.read(buffer);
                                if (bytesRead < 0) {
                                    finished = true;
                                    break;
                                }

                                // For example, with full 8192-byte chunks the total reaches
                                // exactly 67108864 after 8192 reads and still passes. One more
                                // byte pushes it over the limit and throws.
                                totalBytesRead += (long) bytesRead;
                                // 67108864 is 64 MiB (64 × 1024 × 1024). The check runs before the
                                // chunk is written, so the file never exceeds the limit. An
                                // oversize body ends as error 413.
                                if (totalBytesRead > 67108864L) {
                                    throw new ApiException(413, "export_failed");
                                }

                                fileOutputStream.write(buffer, 0, bytesRead);
                            }

                            if (!finished) {
                                throw new IOException("Cancelled");
                            }
                        } catch (Throwable writeError) {
                            // On this path the stream goes to closeFinally along with the error
                            // before the rethrow, so the plain close below is skipped.
                            CoreUtils.closeFinally(fileOutputStream, writeError);
                            throw writeError;
                        }
                        // Closed before the file is reopened for reading below.
                        fileOutputStream.close();
                    } catch (Throwable streamError) {
                        CoreUtils.closeFinally(inputStream, streamError);
                        throw streamError;
                    }
                    inputStream.close();

                    // Validate XLSX format (ZIP file starts with "PK")
                    FileInputStream fis = new FileInputStream(file);
                    boolean isZipFile;
                    try {
                        // Only the first two bytes are checked. A file shorter than two bytes
                        // reads -1 and is rejected.
                        isZipFile = fis.read() == 80 && fis.read() == 75;
                    } catch (Throwable readError) {
                        CoreUtils.closeFinally(fis, readError);
                        throw readError;
                    }
                    fis.close();

                    if (!isZipFile) {
                        // A wrong signature reaches the catch below like any other failure, so the
                        // file is deleted.
                        throw new ApiException(502, "export_failed");
                    }

                    // The session is resumed only if it is still Idle, so a cancelled or already
                    // resumed session is never resumed a second time.
                    if (session.getState() instanceof Idle) {
                        // Unit is the success value, and the waiting coroutine resumes normally
                        // with it.
                        session.resumeWith(Unit.INSTANCE);
                    }
                } catch (Exception exception) {
                    // The boolean result is ignored. A file that was never created just makes
                    // delete return false.
                    file.delete();
                    if (session.getState() instanceof Idle) {
                        // Session.resumeWith unwraps ApiFailure, so the waiting coroutine throws
                        // the original exception.
                        session.resumeWith(new ApiFailure(exception));
                    }
                }
            } catch (Throwable throwable) {
                CoreUtils.closeFinally(response, throwable);
                throw throwable;
            }

            // On success the response is closed here. On a throw it is closed by closeFinally, so
            // every path closes it.
            response.close();
        } catch (Throwable undeclared) {
            // onResponse declares no checked exceptions, so anything that escapes the handlers
            // above is rethrown unchecked through sneakyThrow.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * A transport failure is reported with code 0 and "error_network", which keeps it apart from
     * HTTP errors that carry the server's code. Like onResponse, it resumes only an Idle session.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        // The IOException e is not passed on, so every transport failure looks the same to the
        // waiting caller.
        Session session = (Session) this.primary;
        if (session.getState() instanceof Idle) {
            ApiException exception = new ApiException(0, "error_network");
            session.resumeWith(new ApiFailure(exception));
        }
    }

    /**
     * Removing a key that is not stored is not an error. This throws only when the write fails.
     */
    public void clearGoogleToken() {
        synchronized (LOCK) {
            SharedPreferences preferences = (SharedPreferences) this.primary;
            SharedPreferences.Editor editor = preferences.edit();
            editor.getClass();
            // The entry is removed without being decrypted, so this works even after the key has
            // changed.
            editor.remove("google");

            if (!editor.commit()) {
                // Unlike the removal in readEncryptedJson, a failed commit here throws
                // IllegalStateException directly.
                throw new IllegalStateException("Secure storage is unavailable");
            }
        }
    }

    /**
     * Called by loadPendingSurvey while LOCK is already held, and it can also be called on its
     * own.
     */
    public void clearPendingSurvey() {
        synchronized (LOCK) {
            SharedPreferences preferences = (SharedPreferences) this.primary;
            SharedPreferences.Editor editor = preferences.edit();
            editor.getClass();
            editor.remove("pendingSurvey");

            if (!editor.commit()) {
                throw new IllegalStateException("Secure storage is unavailable");
            }
        }
    }

    /**
     * listFiles returns null when the path is not a directory or cannot be read, which yields an
     * empty list. The order is whatever listFiles returns, unsorted.
     */
    public List listSlipFiles() {
        File[] files = ((File) this.primary).listFiles();
        ArrayList filteredFiles = null;

        if (files != null) {
            filteredFiles = new ArrayList();

            // Directories and other non-regular entries are skipped even when their names match.
            for (File file : files) {
                boolean isFile = file.isFile();
                if (isFile) {
                    String name = file.getName();
                    name.getClass();

                    // Both tests are case-sensitive. For example, slip_42.png is listed, while
                    // SLIP_42.PNG and slip_42.jpg are not.
                    boolean startsWith = name.startsWith("slip_");
                    if (startsWith) {
                        String name2 = file.getName();
                        name2.getClass();

                        boolean endsWith = name2.endsWith(".png");
                        if (endsWith) {
                            filteredFiles.add(file);
                        }
                    }
                }
            }
        }

        List result = filteredFiles;
        if (filteredFiles == null) {
            // The result is a new ArrayList when listFiles succeeds and the shared Kotlin
            // EmptyList when it fails.
            result = EmptyList.INSTANCE;
        }

        return result;
    }

    /**
     * Any invalid field clears the stored survey and returns null, so a bad entry is discarded on
     * first read.
     */
    public PendingSurvey loadPendingSurvey() {
        PendingSurvey result = null;

        synchronized (LOCK) {
            JSONObject json = readEncryptedJson("pendingSurvey");

            if (json != null) {
                // optString yields "" for a missing roundId, which then fails the 24-character
                // pattern.
                String roundId = json.optString("roundId");
                // Integer.MIN_VALUE as the default makes a missing or non-numeric score fail the
                // range check.
                int score = json.optInt("score", Integer.MIN_VALUE);
                String submissionId = json.optString("submissionId");

                // The score must lie in -10..10 inclusive.
                boolean validScore = -10 <= score && score < 11;
                if (!validScore) {
                    // clearPendingSurvey takes LOCK again. Java monitors are reentrant, so the
                    // nested synchronized block does not deadlock.
                    clearPendingSurvey();
                } else {
                    // The round id must be exactly 24 hex characters, in either case.
                    Pattern roundIdPattern = Pattern.compile("^[a-fA-F0-9]{24}$");
                    roundIdPattern.getClass();
                    roundId.getClass();

                    // For example, a 24-character id that contains a 'g' fails the pattern, and
                    // the entry is cleared.
                    boolean validRoundId = roundIdPattern.matcher(roundId).matches();
                    if (!validRoundId) {
                        clearPendingSurvey();
                    } else {
                        // The submission id must be 16 to 128 letters, digits, '_' or '-'. For
                        // example, a 15-character id is rejected and the entry is cleared.
                        Pattern submissionIdPattern = Pattern.compile("^[A-Za-z0-9_-]{16,128}$");
                        submissionIdPattern.getClass();
                        submissionId.getClass();

                        boolean validSubmissionId = submissionIdPattern.matcher(submissionId).matches();
                        if (!validSubmissionId) {
                            clearPendingSurvey();
                        } else {
                            // All three checks have passed, and the fields go into the result
                            // unchanged.
                            result = new PendingSurvey(roundId, score, submissionId);
                        }
                    }
                }
            }
        }

        // Returned after LOCK is released. A cleared entry and an absent one both give null.
        return result;
    }

    /**
     * Throws any Throwable without declaring it. Generic erasure removes the cast at run time, so
     * checked exceptions pass through unchanged.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
