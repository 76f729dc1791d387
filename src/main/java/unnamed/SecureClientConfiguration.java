package unnamed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;

import org.webrtc.mozi.PeerConnection;

import owt.base.ClientConfiguration;

/**
 * Client configuration for secure connection.
 */
public final class SecureClientConfiguration extends ClientConfiguration {
  /**
   * SSLContext that will be used in connection.
   */
  public SSLContext sslContext = null;

  /**
   * HostnameVerifier that will be used in connection.
   */
  public HostnameVerifier hostnameVerifier = null;

  /**
   * Builds with the verifier and context from SecurityDefaults and no RTC configuration, so the
   * superclass receives null.
   */
  final static public SecureClientConfiguration createDefault() {
    return SecureClientConfiguration.builder()
        .setHostnameVerifier(SecurityDefaults.defaultHostnameVerifier())
        .setSslContext(SecurityDefaults.defaultSslContext()).build();
  }

  /**
   * Leaves sslContext and hostnameVerifier null; set them afterwards or use the builder.
   */
  public SecureClientConfiguration(PeerConnection.RTCConfiguration configuration) {
    super(configuration);
  }

  static public class Builder {
    public SSLContext sslContext = null;
    public HostnameVerifier hostnameVerifier = null;
    public PeerConnection.RTCConfiguration configuration = null;

    /**
     * Each call makes a new instance holding the builder's current values; setters called
     * afterwards do not change instances already built.
     */
    public SecureClientConfiguration build() {
      SecureClientConfiguration clientConfiguration =
          new SecureClientConfiguration(this.configuration);
      clientConfiguration.sslContext = this.sslContext;
      clientConfiguration.hostnameVerifier = this.hostnameVerifier;
      return clientConfiguration;
    }

    /**
     * Set the HostnameVerifier that will be used in connection.
     */
    public Builder setHostnameVerifier(HostnameVerifier verifier) {
      this.hostnameVerifier = verifier;
      return this;
    }

    /**
     * Sets the SSLContext that will be used in connection.
     */
    public Builder setSslContext(SSLContext ctx) {
      this.sslContext = ctx;
      return this;
    }
  }

  public static Builder builder() {
    return new Builder();
  }

}
