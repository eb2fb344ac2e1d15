/*
 * Collects a package name, a minimum stamped version and ordered test and production certificate
 * lists, then build() checks them and creates a PackageCertificateSet. Setters may come in any
 * order; build() throws IllegalStateException if the name is null, the version is below 0, or both
 * certificate lists are empty.
 */
package app.auth;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.common.zzu;

import java.util.List;

public final class PackageCertificateSetBuilder {

  @Nullable private String packageName = null;
  /**
   * -1 makes build() fail until setMinimumStampedVersionNumber is given 0 or more; 0 passes.
   */
  private long minimumStampedVersionNumber = -1;
  private zzu<byte[]> orderedTestCerts = zzu.zzi();
  private zzu<byte[]> orderedProdCerts = zzu.zzi();

  /**
   * Sets the test certificates, in order.
   *
   * @return this builder
   */
  public final PackageCertificateSetBuilder setOrderedTestCerts(List<byte[]> certs) {
    Preconditions.checkNotNull(certs);
    // A null list is rejected before zzu.zzm runs, so the previous value stays in place.
    orderedTestCerts = zzu.zzm(certs);
    return this;
  }

  /**
   * Sets the production certificates, in order.
   *
   * @return this builder
   */
  public final PackageCertificateSetBuilder setOrderedProdCerts(List<byte[]> certs) {
    Preconditions.checkNotNull(certs);
    orderedProdCerts = zzu.zzm(certs);
    return this;
  }

  public final PackageCertificateSet build() {
    if (packageName == null) {
      throw new IllegalStateException("packageName must be defined");
    }
    if (minimumStampedVersionNumber < 0) {
      throw new IllegalStateException(
          "minimumStampedVersionNumber must be greater than or equal to 0");
    }
    // One non-empty list is enough: test certificates alone, with no production ones, pass.
    if (orderedTestCerts.isEmpty() && orderedProdCerts.isEmpty()) {
      throw new IllegalStateException(
          "Either orderedTestCerts or orderedProdCerts must have at least one cert");
    }

    // The final constructor argument is always null here.
    return new PackageCertificateSet(
        packageName, minimumStampedVersionNumber, orderedTestCerts, orderedProdCerts, null);
  }

  public final PackageCertificateSetBuilder setPackageName(String packageName) {
    this.packageName = packageName;
    return this;
  }

  public final PackageCertificateSetBuilder setMinimumStampedVersionNumber(
      long minimumStampedVersionNumber) {
    this.minimumStampedVersionNumber = minimumStampedVersionNumber;
    return this;
  }
}
