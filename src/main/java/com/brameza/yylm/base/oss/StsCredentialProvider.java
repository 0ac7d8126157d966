/*
 * Supplies temporary OSS credentials to the SDK by asking a server for an STS token on each
 * getFederationToken call. It POSTs a JSON body with the session id to the configured URL and runs
 * the response through the Decoder when one is set. It then parses the response into StsToken and
 * turns a status of 200 into an OSSFederationToken. Any failure, including a non-200 status,
 * surfaces as ClientException, and an opened connection is disconnected in finally.
 */
package com.brameza.yylm.base.oss;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.brameza.yylm.app.UserSession;
import com.brameza.yylm.util.JsonUtils;

import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class StsCredentialProvider extends OSSFederationCredentialProvider {
    private Decoder decoder;
    private String url;

    public StsCredentialProvider(String url) {
        this.url = url;
    }

    @Override
    public OSSFederationToken getFederationToken() throws ClientException {
        HttpURLConnection conn = null;
        try {
            URL stsUrl = new URL(this.url);
            conn = (HttpURLConnection) stsUrl.openConnection();
            conn.setRequestMethod("POST");
            conn.setUseCaches(false);
            conn.setDoOutput(true);
            // Sets a ten-second limit on establishing the connection.
            conn.setConnectTimeout(10000);
            conn.setRequestProperty("sessionId", UserSession.getSessionId());
            conn.setRequestProperty("Content-Type", "application/json");
            conn.connect();
            OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(), "UTF-8");
            JSONObject cpJSONObject = new JSONObject();
            cpJSONObject.put("type", "android");
            cpJSONObject.put("session_id", UserSession.getSessionId());

            out.write(cpJSONObject.toString());
            out.flush();
            // The body must be fully written and the stream closed before getInputStream, which
            // sends the request and waits for the response.
            out.close();
            String resultString = IOUtils.readStreamAsString(conn.getInputStream(), "utf-8");
            if (decoder != null) {
                resultString = decoder.decode(resultString);
            }

            StsToken stsToken = JsonUtils.fromJson(resultString,StsToken.class);
            if (stsToken.getStatusCode() == 200) {
                return new OSSFederationToken(stsToken.getAccessKeyId(), stsToken.getAccessKeySecret(), stsToken.getSecurityToken(),
                        stsToken.getExpiration());
            } else {
                // This exception is caught just below and wrapped again in a new ClientException.
                throw new ClientException("ErrorCode: " + stsToken.getStatusCode() + "| ErrorMessage: " + stsToken.getMsg());
            }
        } catch (Exception e) {
            throw new ClientException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public interface Decoder {
        /**
         * Receives the raw response body and returns the text to parse as JSON.
         */
        String decode(String decoder);
    }
}
