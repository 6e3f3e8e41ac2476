/*
 * Drives login by forwarding the auth, refresh-token, role-and-permission and language API calls
 * and the user-detail storage to the repository. It also encrypts and decrypts a password string
 * with an AES/GCM key kept in the Android Keystore under KEY_ALIAS. getSecretKey creates that key
 * the first time it is needed, so encryptPassword and decryptPassword work with the same stored
 * key from then on. Encrypted output is Base64 of the IV followed by the ciphertext and tag.
 * decryptPassword reads that layout first and, if it fails, retries with FIXED_IV over the whole
 * buffer. A caught crypto failure gives an empty result instead of an exception.
 */
package com.ge.fieldwork.viewmodel;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ge.fieldwork.local.entities.LoginTable;
import com.ge.fieldwork.remote.models.AuthResponseModel;
import com.ge.fieldwork.remote.models.LanguagesResponseModel;
import com.ge.fieldwork.remote.models.LoginResponseModel;
import com.ge.fieldwork.repository.Repository;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;

import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    private static final String TAG = LoginViewModel.class.getSimpleName();

    private final Repository repository;

    /**
     * Nothing in this class sets a value here; the getter hands out the mutable instance so that a
     * caller can put the language list into it.
     */
    private final MutableLiveData<LanguagesResponseModel> languagesListLiveData = new MutableLiveData<>();

    private static final String AES_MODE = "AES/GCM/NoPadding";
    private static final String KEY_ALIAS = "Password";
    private static final String AndroidKeyStore = "AndroidKeyStore";
    /**
     * Used only in decryptPassword's fallback attempt, as the IV formed from this string's bytes
     * in the default charset.
     */
    private static final String FIXED_IV = "aWsEdRfTgHyJ";
    /**
     * decryptPassword takes the first this-many bytes of the decoded input as the IV.
     */
    private static final int GCM_IV_LENGTH = 12;
    /**
     * Tag length in bits: GCM appends a 16-byte tag to every ciphertext and checks it in doFinal
     * when decrypting.
     */
    private static final int GCM_TAG_LENGTH = 128;

    public LoginViewModel(Repository repository) {
        this.repository = repository;
    }

    public MutableLiveData<LanguagesResponseModel> getLanguagesListLiveData() {
        return languagesListLiveData;
    }

    public LiveData<AuthResponseModel> callAuthAPI(String username, String password, String client_id, String client_secret, String scope, String grant_type) {
        return repository.callAuthAPI(username, password, client_id, client_secret, scope, grant_type);
    }

    public LiveData<Integer> getWindFarmsCount() {
        return repository.getWindFarmsCount();
    }

    public LiveData<Integer> getWindParkCount() {
        return repository.getWindParkCount();
    }

    public LiveData<Response<LoginResponseModel>> callUserRoleAndPermissionAPI(String ssoId, String token) {
        return repository.callUserRoleAndPermissionAPI(ssoId, token);
    }


    /**
     * No IV is passed to init, so the provider creates one, and it is read back after doFinal. For
     * example, with a 12-byte IV, an 8-byte password gives 8 bytes of ciphertext plus a 16-byte
     * tag. Prefixing the IV makes 36 bytes, which Base64 turns into 48 characters plus the line
     * ending that Base64.DEFAULT adds.
     */
    public String encryptPassword(String data) {

        Cipher cipher = null;
        try {
            cipher = Cipher.getInstance(AES_MODE);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            e.printStackTrace();
        }
        if (cipher != null) {
            try {
                cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
            } catch (InvalidKeyException | NoSuchAlgorithmException | NoSuchProviderException |
                     InvalidAlgorithmParameterException | IOException | CertificateException |
                     UnrecoverableKeyException | KeyStoreException e) {
                e.printStackTrace();
            }
        }
        // If the cipher could not be created, this zero-length array is what gets encoded, so the
        // method returns an empty string.
        byte[] encodedBytes = new byte[0];
        try {
            // The text is encoded with the platform default charset, and decryptPassword decodes
            // with the same charset, so both must run where that default matches.
            byte[] inputBytes = data.getBytes(Charset.defaultCharset());
            if (cipher != null) {
                byte[] cipherText = cipher.doFinal(inputBytes);
                // Read after doFinal so that it returns the IV the provider used. It goes in front
                // of the ciphertext so decryptPassword can slice it back off.
                byte[] iv = cipher.getIV();
                encodedBytes = new byte[iv.length + cipherText.length];
                System.arraycopy(iv, 0, encodedBytes, 0, iv.length);
                System.arraycopy(cipherText, 0, encodedBytes, iv.length, cipherText.length);
            }
        } catch (BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(encodedBytes, Base64.DEFAULT);
    }

    /**
     * Takes the 36-byte example from encryptPassword: bytes 0 to 11 become the IV and bytes 12 to
     * 35 are decrypted, giving 24 bytes, which are 8 plaintext bytes and the 16-byte tag. If the
     * tag check fails, all 36 bytes are tried again with FIXED_IV. If both attempts return null,
     * the result is an empty string.
     */
    public String decryptPassword(String data) {

        byte[] encryptedData = Base64.decode(data, Base64.DEFAULT);
        byte[] encodedBytes = null;
        // The buffer must be longer than the IV, or no ciphertext is left to decrypt. A buffer of
        // exactly 12 bytes goes straight to the fallback.
        if (encryptedData.length > GCM_IV_LENGTH) {
            encodedBytes = decrypt(encryptedData, Arrays.copyOfRange(encryptedData, 0, GCM_IV_LENGTH), GCM_IV_LENGTH);
        }
        if (encodedBytes == null) {
            encodedBytes = decrypt(encryptedData, FIXED_IV.getBytes(), 0);
        }
        if (encodedBytes == null) {
            encodedBytes = new byte[0];
        }
        return new String(encodedBytes, Charset.defaultCharset());
    }

    /**
     * offset marks where the ciphertext starts inside input. A wrong IV or key makes the GCM tag
     * check in doFinal throw a BadPaddingException subtype. That and every other listed exception
     * turn into null, which tells decryptPassword to try its next scheme.
     */
    private byte[] decrypt(byte[] input, byte[] iv, int offset) {
        try {
            Cipher cipher = Cipher.getInstance(AES_MODE);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), new GCMParameterSpec(GCM_TAG_LENGTH, iv));
            return cipher.doFinal(input, offset, input.length - offset);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException |
                 NoSuchProviderException | InvalidAlgorithmParameterException | IOException |
                 CertificateException | UnrecoverableKeyException | KeyStoreException |
                 BadPaddingException | IllegalBlockSizeException e) {
            return null;
        }
    }

    /**
     * The Android Keystore needs no stream or password, hence load(null). The AES key is generated
     * only when the alias is missing, so later calls return the same key. It is limited to GCM
     * with no padding. Randomized encryption is not required, so the key also accepts a
     * caller-supplied IV.
     */
    private Key getSecretKey() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException, InvalidAlgorithmParameterException, NoSuchProviderException, UnrecoverableKeyException {
        KeyStore keyStore = KeyStore.getInstance(AndroidKeyStore);
        keyStore.load(null);
        if (!keyStore.containsAlias(KEY_ALIAS)) {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setRandomizedEncryptionRequired(false)
                    .build());
            keyGenerator.generateKey();
        }
        return keyStore.getKey(KEY_ALIAS, null);
    }

    public LiveData<LanguagesResponseModel> callLanguagesAPI(String token) {
        return repository.callLanguagesAPI(token);
    }

    /**
     * The repository first maps the server response to a LoginTable row and then stores that row.
     */
    public void insertUserDetails(LoginResponseModel loginResponseModel) {
        LoginTable loginTable = repository.parseLoginResponse(loginResponseModel);
        repository.insertUserDetails(loginTable);
    }

    public LiveData<LoginTable> getUserDetails(String ssoId) {
        return repository.getUserDetails(ssoId);
    }

    public LiveData<AuthResponseModel> callRefreshTokenAPI(String refreshToken, String clientId, String clientSecret, String grantType) {
        return repository.callRefreshTokenAPI(refreshToken, clientId, clientSecret, grantType);
    }
}
