/*
 * Converts points between five numbered coordinate systems. Their ellipsoid axes, scale factor,
 * origin and false offsets sit in parallel static arrays indexed 0 to 4, and the eccentricities
 * and origin arcs are derived once in the static block. transform is the entry point: it reads and
 * writes index 0 as longitude and latitude in degrees, while any other index goes through
 * toGeodetic or toProjected, which use transverse-Mercator-style series. Both of those call
 * shiftDatum, which moves a point between systems through Cartesian coordinates and a fixed
 * offset. The helpers write their results into the GeoCoordinate objects passed to them.
 */
package one.adconnection.sdk.internal;

import com.melvevex.whowho.extension.ExtKt;

public class GeoProjection {
    /**
     * Latitude step, in radians, at or below which the footpoint iteration in toGeodetic stops.
     */
    private static double meridianTermEpsilon = 1e-10;
    /**
     * Set in the static block to 1.0 when an entry's eccentricitySquared is below 1e-5 and to 0.0
     * otherwise; toGeodetic checks it before its exp-based branch.
     */
    private static double[] isCircular = new double[5];
    /**
     * Per index, e² = 1 − (b/a)² and e′² = e²/(1 − e²), derived in the static block from
     * semiMajorAxis and semiMinorAxis.
     */
    private static double[] eccentricitySquared = new double[5];
    private static double[] secondEccentricitySquared = new double[5];
    /**
     * Both arrays hold semiMajorAxis times the meridian arc at originLatitude. toGeodetic adds
     * meridianArcAtOrigin back and toProjected subtracts meridianArcOffset, so arcs are measured
     * from the origin latitude rather than from the equator.
     */
    private static double[] meridianArcAtOrigin = new double[5];
    private static double[] meridianArcOffset = new double[5];
    private static double[] semiMajorAxis = new double[5];
    private static double[] semiMinorAxis = new double[5];
    private static double[] scaleFactor = new double[5];
    private static double[] originLongitude = new double[5];
    private static double[] originLatitude = new double[5];
    private static double[] falseEasting = new double[5];
    private static double[] falseNorthing = new double[5];
    /**
     * Three Cartesian components, added by addDatumOffset and subtracted by subtractDatumOffset;
     * shiftDatum applies them only for indices outside {0, 3, 4}.
     */
    private static double[] datumOffset = new double[3];

    static {
        // Index 0 has unit scale and a zero origin and zero offsets; transform never projects it
        // and instead reads and writes it as degrees.
        scaleFactor[0] = 1.0;
        originLongitude[0] = 0.0;
        originLatitude[0] = 0.0;
        falseEasting[0] = 0.0;
        falseNorthing[0] = 0.0;
        semiMajorAxis[0] = 6378137.0;
        semiMinorAxis[0] = 6356752.3142;

        // Origin longitudes and latitudes are stored in radians, because toProjected and
        // toGeodetic combine them directly with radian values. Indices 1 and 2 share one pair of
        // axes, and indices 3 and 4 share index 0's semi-major axis.
        scaleFactor[1] = 0.9999;
        originLongitude[1] = 2.23402144255274;
        originLatitude[1] = 0.663225115757845;
        falseEasting[1] = 600000.0;
        falseNorthing[1] = 400000.0;
        semiMajorAxis[1] = 6377397.155;
        semiMinorAxis[1] = 6.356078963342249E06;

        scaleFactor[2] = 1.0;
        originLongitude[2] = 2.21661859489671;
        originLatitude[2] = 0.663225115757845;
        falseEasting[2] = 500000.0;
        falseNorthing[2] = 200000.0;
        semiMajorAxis[2] = 6377397.155;
        semiMinorAxis[2] = 6.356078963342249E06;

        scaleFactor[3] = 1.0;
        originLongitude[3] = 2.2165681500328;
        originLatitude[3] = 0.663225115757845;
        falseEasting[3] = 500000.0;
        falseNorthing[3] = 200000.0;
        semiMajorAxis[3] = 6378137.0;
        semiMinorAxis[3] = 6356752.3142;

        scaleFactor[4] = 0.9996;
        originLongitude[4] = 2.22529479629277;
        originLatitude[4] = 0.663225115757845;
        falseEasting[4] = 2000000.0;
        falseNorthing[4] = 1000000.0;
        semiMajorAxis[4] = 6378137.0;
        semiMinorAxis[4] = 6356752.314140356;

        datumOffset[0] = -146.43;
        datumOffset[1] = 507.89;
        datumOffset[2] = 681.46;

        // Example for index 0: b/a ≈ 0.9966472, so e² ≈ 0.0066944 and e′² ≈ 0.0067395. That is
        // above 1e-5, so isCircular[0] becomes 0.0. Indices 1 and 2 give e² ≈ 0.0066744.
        eccentricitySquared[0] = 1.0 - (semiMinorAxis[0] / semiMajorAxis[0]) * (semiMinorAxis[0] / semiMajorAxis[0]);
        secondEccentricitySquared[0] = eccentricitySquared[0] / (1.0 - eccentricitySquared[0]);
        if (eccentricitySquared[0] < 1e-5) {
            isCircular[0] = 1.0;
        } else {
            isCircular[0] = 0.0;
        }

        eccentricitySquared[1] = 1.0 - (semiMinorAxis[1] / semiMajorAxis[1]) * (semiMinorAxis[1] / semiMajorAxis[1]);
        secondEccentricitySquared[1] = eccentricitySquared[1] / (1.0 - eccentricitySquared[1]);
        if (eccentricitySquared[1] < 1e-5) {
            isCircular[1] = 1.0;
        } else {
            isCircular[1] = 0.0;
        }

        eccentricitySquared[2] = 1.0 - (semiMinorAxis[2] / semiMajorAxis[2]) * (semiMinorAxis[2] / semiMajorAxis[2]);
        secondEccentricitySquared[2] = eccentricitySquared[2] / (1.0 - eccentricitySquared[2]);
        if (eccentricitySquared[2] < 1e-5) {
            isCircular[2] = 1.0;
        } else {
            isCircular[2] = 0.0;
        }

        // Indices 4 and 3 are derived after index 2 and out of order; each uses only its own
        // entries, so the order has no effect.
        eccentricitySquared[4] = 1.0 - (6356752.314140356 / semiMajorAxis[4]) * (6356752.314140356 / semiMajorAxis[4]);
        secondEccentricitySquared[4] = eccentricitySquared[4] / (1.0 - eccentricitySquared[4]);
        if (eccentricitySquared[4] < 1e-5) {
            isCircular[4] = 1.0;
        } else {
            isCircular[4] = 0.0;
        }

        eccentricitySquared[3] = 1.0 - (6356752.3142 / semiMajorAxis[3]) * (6356752.3142 / semiMajorAxis[3]);
        secondEccentricitySquared[3] = eccentricitySquared[3] / (1.0 - eccentricitySquared[3]);
        if (eccentricitySquared[3] < 1e-5) {
            isCircular[3] = 1.0;
        } else {
            isCircular[3] = 0.0;
        }

        // These products must come after the eccentricities. With e² still 0, meridianTermA0 would
        // be 1 and the other terms 0, so the arc would collapse to semiMajorAxis × originLatitude.
        GeoProjection.meridianArcAtOrigin[0] = semiMajorAxis[0] * meridianArcLength(meridianTermA0(eccentricitySquared[0]), meridianTermA2(eccentricitySquared[0]), meridianTermA4(eccentricitySquared[0]), meridianTermA6(eccentricitySquared[0]), originLatitude[0]);
        meridianArcOffset[0] = semiMajorAxis[0] * meridianArcLength(meridianTermA0(eccentricitySquared[0]), meridianTermA2(eccentricitySquared[0]), meridianTermA4(eccentricitySquared[0]), meridianTermA6(eccentricitySquared[0]), originLatitude[0]);
        GeoProjection.meridianArcAtOrigin[1] = semiMajorAxis[1] * meridianArcLength(meridianTermA0(eccentricitySquared[1]), meridianTermA2(eccentricitySquared[1]), meridianTermA4(eccentricitySquared[1]), meridianTermA6(eccentricitySquared[1]), originLatitude[1]);
        meridianArcOffset[1] = semiMajorAxis[1] * meridianArcLength(meridianTermA0(eccentricitySquared[1]), meridianTermA2(eccentricitySquared[1]), meridianTermA4(eccentricitySquared[1]), meridianTermA6(eccentricitySquared[1]), originLatitude[1]);
        GeoProjection.meridianArcAtOrigin[2] = semiMajorAxis[2] * meridianArcLength(meridianTermA0(eccentricitySquared[2]), meridianTermA2(eccentricitySquared[2]), meridianTermA4(eccentricitySquared[2]), meridianTermA6(eccentricitySquared[2]), originLatitude[2]);
        meridianArcOffset[2] = semiMajorAxis[2] * meridianArcLength(meridianTermA0(eccentricitySquared[2]), meridianTermA2(eccentricitySquared[2]), meridianTermA4(eccentricitySquared[2]), meridianTermA6(eccentricitySquared[2]), originLatitude[2]);
        GeoProjection.meridianArcAtOrigin[3] = semiMajorAxis[3] * meridianArcLength(meridianTermA0(eccentricitySquared[3]), meridianTermA2(eccentricitySquared[3]), meridianTermA4(eccentricitySquared[3]), meridianTermA6(eccentricitySquared[3]), originLatitude[3]);
        meridianArcOffset[3] = semiMajorAxis[3] * meridianArcLength(meridianTermA0(eccentricitySquared[3]), meridianTermA2(eccentricitySquared[3]), meridianTermA4(eccentricitySquared[3]), meridianTermA6(eccentricitySquared[3]), originLatitude[3]);
        GeoProjection.meridianArcAtOrigin[4] = semiMajorAxis[4] * meridianArcLength(meridianTermA0(eccentricitySquared[4]), meridianTermA2(eccentricitySquared[4]), meridianTermA4(eccentricitySquared[4]), meridianTermA6(eccentricitySquared[4]), originLatitude[4]);
        meridianArcOffset[4] = semiMajorAxis[4] * meridianArcLength(meridianTermA0(eccentricitySquared[4]), meridianTermA2(eccentricitySquared[4]), meridianTermA4(eccentricitySquared[4]), meridianTermA6(eccentricitySquared[4]), originLatitude[4]);
    }

    /**
     * Multiplies by π/180, so 180 becomes π and 90 becomes π/2; toDegrees is the inverse.
     */
    private static double toRadians(double degrees) {
        return (Math.PI * degrees) / 180.0;
    }

    private static double toDegrees(double radians) {
        return (180.0 * radians) / Math.PI;
    }

    /**
     * Clamps the argument to [−1, 1], so a rounding overshoot such as 1.0000000001 yields π/2
     * instead of NaN from Math.asin.
     */
    private static double asinSafe(double x) {
        if (Math.abs(x) > 1.0) {
            x = (x > 0.0) ? 1 : -1;
        }
        return Math.asin(x);
    }

    /**
     * Converts from fromDatum into radians on index 0, then out to toDatum, using a new
     * intermediate and a new result, so geo is only read. With both indices 0 the values pass
     * through radians and back unchanged apart from rounding.
     */
    public static GeoCoordinate transform(int fromDatum, int toDatum, GeoCoordinate geo) {
        GeoCoordinate geodetic = new GeoCoordinate();
        GeoCoordinate result = new GeoCoordinate();

        // Index 0 input: first is longitude and second is latitude, in degrees, matching the
        // radian order that toProjected reads.
        if (fromDatum == 0) {
            geodetic.first = toRadians(geo.first);
            geodetic.second = toRadians(geo.second);
        } else {
            toGeodetic(fromDatum, geo, geodetic);
        }

        if (toDatum == 0) {
            result.first = toDegrees(geodetic.first);
            result.second = toDegrees(geodetic.second);
        } else {
            toProjected(toDatum, geodetic, result);
        }

        return result;
    }

    private static double meridianTermA0(double e2) {
        return 1.0 - 0.25 * e2 * (1.0 + 0.0625 * e2 * (3.0 + 1.25 * e2));
    }

    private static double meridianTermA2(double e2) {
        return 0.375 * e2 * (1.0 + 0.25 * e2 * (1.0 + 0.46875 * e2));
    }

    private static double meridianTermA4(double e2) {
        return 0.05859375 * e2 * e2 * (1.0 + 0.75 * e2);
    }

    private static double meridianTermA6(double e2) {
        return e2 * e2 * e2 * 0.011393229166666666;
    }

    private static double meridianArcLength(double a0, double a2, double a4, double a6, double lat) {
        return a0 * lat - a2 * Math.sin(2.0 * lat) + a4 * Math.sin(4.0 * lat) - a6 * Math.sin(6.0 * lat);
    }

    /**
     * Forward projection. shiftDatum first rewrites geo in place from index 0's frame into
     * datum's, so the caller's object is changed. The remaining lines evaluate the series with
     * geo.first as longitude and geo.second as latitude, both in radians.
     */
    public static void toProjected(int datum, GeoCoordinate geo, GeoCoordinate proj) {
        // Geodetic → Cartesian → 다른 datum → Geodetic → Projected
        shiftDatum(0, datum, geo);

        double deltaLon = geo.first - originLongitude[datum];
        double sinLat = Math.sin(geo.second);
        double cosLat = Math.cos(geo.second);

        // A is the longitude offset scaled by cos(latitude); T is e′² cos² latitude and T2 is tan²
        // latitude. The series powers are built from these three quantities.
        double A = deltaLon * cosLat;
        double A2 = A * A;
        double T = secondEccentricitySquared[datum] * cosLat * cosLat;
        double tanLat = Math.tan(geo.second);
        double T2 = tanLat * tanLat;

        double radicalTerm = Math.sqrt(1.0 - eccentricitySquared[datum] * sinLat * sinLat);
        double N = semiMajorAxis[datum] / radicalTerm;

        double a0 = meridianTermA0(eccentricitySquared[datum]);
        double a2 = meridianTermA2(eccentricitySquared[datum]);
        double a4 = meridianTermA4(eccentricitySquared[datum]);
        double a6 = meridianTermA6(eccentricitySquared[datum]);
        double meridianArc = semiMajorAxis[datum] * meridianArcLength(a0, a2, a4, a6, geo.second);

        // For a point that lands exactly on (originLongitude, originLatitude) after the shift, A
        // is 0 and meridianArc equals meridianArcOffset. For datum 2 the result is then first =
        // 200000 and second = 500000, the two false offsets. toGeodetic removes them from the same
        // fields, so this pairing must stay matched.
        proj.first = scaleFactor[datum] * N * A * (1.0 + (A2 / 6.0) * (1.0 - T2 + T + (A2 / 20.0) * (5.0 - 18.0 * T2 + T2 * T2 + 72.0 * T - 58.0 * secondEccentricitySquared[datum]))) + falseNorthing[datum];
        proj.second = scaleFactor[datum] * (meridianArc - meridianArcOffset[datum] + N * tanLat * (A2 * (0.5 + (A2 / 24.0) * (5.0 - T2 + 9.0 * T + 4.0 * T * T + (A2 / 30.0) * (61.0 - 58.0 * T2 + T2 * T2 + 600.0 * T - 330.0 * secondEccentricitySquared[datum]))))) + falseEasting[datum];
    }

    private static void subtractDatumOffset(GeoCoordinate geo) {
        geo.first -= datumOffset[0];
        geo.second -= datumOffset[1];
        geo.third -= datumOffset[2];
    }

    /**
     * Converts the Cartesian x, y, z in geo to longitude, latitude and altitude on datum's
     * ellipsoid, and writes them back into first, second and third.
     */
    private static void cartesianToGeodetic(int datum, GeoCoordinate geo) {
        double longitude;
        double latitude = 0.0, altitude;
        double x = geo.first;
        double y = geo.second;
        double z = geo.third;
        boolean xyOnAxis = false;
        // atan2 covers every x ≠ 0. On the z axis (x = y = 0), longitude is set to 0 and latitude
        // to ±π/2 by the sign of z.
        if (x != 0.0) {
            longitude = Math.atan2(y, x);
        } else if (y > 0.0) {
            longitude = Math.PI / 2;
        } else if (y < 0.0) {
            longitude = -Math.PI / 2;
        } else {
            xyOnAxis = true;
            longitude = 0.0;
            if (z > 0.0) {
                latitude = Math.PI / 2;
            } else if (z < 0.0) {
                latitude = -Math.PI / 2;
            } else {
                // At the exact origin the method returns before writing, so geo keeps its
                // Cartesian values.
                altitude = semiMinorAxis[datum];
                return;
            }
        }

        // Bowring 방식의 근사 계산
        double rSquared = (x * x) + (y * y);
        double r = Math.sqrt(rSquared);
        // The scaled z gives a first angle estimate (sinB0, cosB0). One correction with e′² and e²
        // turns it into sinPhi and cosPhi, and no iteration follows.
        double zScaled = 1.0026 * z;
        double s0 = Math.sqrt(zScaled * zScaled + rSquared);
        double sinB0 = zScaled / s0;
        double cosB0 = r / s0;
        double sinTerm = semiMinorAxis[datum] * secondEccentricitySquared[datum] * (sinB0 * sinB0 * sinB0) + z;
        double cosTerm = r - semiMajorAxis[datum] * eccentricitySquared[datum] * cosB0 * cosB0 * cosB0;
        double s1 = Math.sqrt(sinTerm * sinTerm + cosTerm * cosTerm);
        double sinPhi = sinTerm / s1;
        double cosPhi = cosTerm / s1;
        double radius = semiMajorAxis[datum] / Math.sqrt(1.0 - eccentricitySquared[datum] * sinPhi * sinPhi);

        // Altitude uses r / |cosPhi| when cosPhi is far from 0, and the z / sinPhi form in the
        // middle band, so neither formula divides by a near-zero value.
        if (cosPhi >= 0.3826834323650898) {
            altitude = r / cosPhi - radius;
        } else if (!(cosPhi <= -0.3826834323650898)) {
            altitude = z / sinPhi + radius * (eccentricitySquared[datum] - 1.0);
        } else {
            altitude = r / -cosPhi - radius;
        }
        // On the z axis the ±π/2 set earlier is kept rather than recomputed.
        if (!xyOnAxis) {
            latitude = Math.atan(sinPhi / cosPhi);
        }
        geo.first = longitude;
        geo.second = latitude;
        geo.third = altitude;
    }

    private static void addDatumOffset(GeoCoordinate geo) {
        geo.first += datumOffset[0];
        geo.second += datumOffset[1];
        geo.third += datumOffset[2];
    }

    /**
     * Converts the geodetic longitude, latitude and altitude in geo to Cartesian x, y, z on
     * datum's ellipsoid. Latitudes slightly past ±π/2 (smaller in size than 1.5723671231216914)
     * are clamped to the pole. Further out, the method returns true and leaves geo unchanged;
     * otherwise it returns false.
     */
    private static boolean geodeticToCartesian(int datum, GeoCoordinate geo) {
        double longitude = geo.first;
        double latitude = geo.second;
        double altitude = geo.third;
        double N;

        if ((latitude < -Math.PI / 2) && (latitude > -1.5723671231216914)) {
            latitude = -Math.PI / 2;
        } else if ((latitude > Math.PI / 2) && (latitude < 1.5723671231216914)) {
            latitude = Math.PI / 2;
        } else if (latitude < -Math.PI / 2 || latitude > Math.PI / 2) {
            return true;
        }

        // Longitudes above π are wrapped once; for example, 4 rad becomes about −2.283.
        if (longitude > Math.PI) {
            longitude -= (2 * Math.PI);
        }
        double sinLat = Math.sin(latitude);
        double cosLat = Math.cos(latitude);
        double sinLon = Math.sin(longitude);
        double cosLon = Math.cos(longitude);
        double se2 = eccentricitySquared[datum];
        N = semiMajorAxis[datum] / Math.sqrt(1.0 - se2 * (sinLat * sinLat));

        double x = (N + altitude) * cosLat * cosLon;
        double y = (N + altitude) * cosLat * sinLon;
        double z = ((N * (1.0 - se2)) + altitude) * sinLat;
        geo.first = x;
        geo.second = y;
        geo.third = z;
        return false;
    }

    /**
     * Inverse projection of proj on datum, written into geo as radians in index 0's frame. It
     * removes the false offsets and finds the footpoint latitude whose meridian arc matches the
     * adjusted second coordinate. It then applies the series around that footpoint and calls
     * shiftDatum to move the result to index 0. proj is only read.
     */
    public static void toGeodetic(int datum, GeoCoordinate proj, GeoCoordinate geo) {
        double N;
        double D, D2, M, delta;
        double latOrigin;
        int maxIterations = 6;

        // Working copy of first and second, so the false offsets can be removed without changing
        // proj.
        GeoCoordinate xyz = new GeoCoordinate(proj.getFirst(), proj.getSecond());
        if (isCircular[datum] != 0.0) {
            double tE_X = Math.exp((proj.first) / (semiMajorAxis[datum] * scaleFactor[datum]));
            double M_X = (tE_X - 1.0 / tE_X) / 2.0;

            latOrigin = originLatitude[datum] + (xyz.second) / (semiMajorAxis[datum] * scaleFactor[datum]);

            double N_Z = Math.cos(latOrigin);
            geo.second = asinSafe(Math.sqrt((1.0 - N_Z * N_Z) / (1.0 + M_X * M_X)));

            if (latOrigin < 0.0) {
                geo.second *= -1.0;
            }
            if (M_X == 0 && N_Z == 0) {
                geo.first = originLongitude[datum];
            } else {
                geo.first = Math.atan(M_X / N_Z) + originLongitude[datum];
            }
        }

        // Mirrors toProjected: falseNorthing comes off first and falseEasting comes off second.
        // Then second / scaleFactor plus the origin arc gives the arc M from the equator.
        xyz.first -= falseNorthing[datum];
        xyz.second -= falseEasting[datum];
        M = meridianArcAtOrigin[datum] + (xyz.second / scaleFactor[datum]);

        double longitude = (M / semiMajorAxis[datum]);
        double latitude = longitude;

        int iterations = 0;
        // Fixed-point iteration on latitude = (M/a + A2 sin 2φ − A4 sin 4φ + A6 sin 6φ) / A0,
        // starting from M/a. Each pass adds the difference between that value and the current
        // estimate.
        do {
            delta = ((M / semiMajorAxis[datum])
                    + meridianTermA2(eccentricitySquared[datum]) * Math.sin(2.0 * latitude)
                    - (meridianTermA4(eccentricitySquared[datum]) * Math.sin(4.0 * latitude))
                    + (meridianTermA6(eccentricitySquared[datum]) * Math.sin(6.0 * latitude)))
                    / (meridianTermA0(eccentricitySquared[datum])) - latitude;

            latitude += delta;
            if (Math.abs(delta) <= meridianTermEpsilon)
                break;
            // iterations is checked before it is incremented, so at most seven updates run. On
            // reaching the cap, an error is logged and the last estimate is used.
            if (iterations >= maxIterations) {
                ExtKt.logError("무한대 에러", "GeoTrans");
                break;
            }
            iterations++;
        } while (true);

        // The series divide by cosLat and use tanLat, so they run only below the pole. N and
        // throughR are the prime-vertical and meridian radii at the footpoint. D is the
        // offset-removed first coordinate divided by N times the scale factor.
        if (Math.abs(latitude) < Math.PI / 2) {
            double sinLat = Math.sin(latitude);
            double cosLat = Math.cos(latitude);
            double tanLat = Math.tan(latitude);
            double eTan2CosLat2 = (secondEccentricitySquared[datum] * cosLat * cosLat);
            double eTan2CosLat22 = eTan2CosLat2 * eTan2CosLat2;
            double tanLat2 = tanLat * tanLat;
            double tanLat4 = tanLat2 * tanLat2;
            double throughDenom = 1.0 - eccentricitySquared[datum] * sinLat * sinLat;
            double radicalTerm = Math.sqrt(throughDenom);
            N = semiMajorAxis[datum] / radicalTerm;
            double throughR = ((1.0 - eccentricitySquared[datum]) * N) / throughDenom;
            D = xyz.first / (N * scaleFactor[datum]);
            D2 = D * D;

            double B = secondEccentricitySquared[datum];

            // 위도 계산
            geo.second = latitude - N * tanLat * D2 / throughR * (0.5 - (D2 / 24.0)
                    * (5.0 + (3.0 * tanLat2) + (eTan2CosLat2 * 10.0) - (4.0 * eTan2CosLat22)
                    - (9.0 * secondEccentricitySquared[datum])
                    - (D2 / 30.0)
                    * (61.0 + (90.0 * tanLat2) + (298.0 * eTan2CosLat2)
                    + (45.0 * tanLat4)
                    - (252.0 * secondEccentricitySquared[datum])
                    - (3.0 * eTan2CosLat22))));

            // 경도 계산
            geo.first = originLongitude[datum] + D * (1.0 - (D2 / 6.0) * (1.0 + (2.0 * tanLat2) + eTan2CosLat2 - (D2 / 20.0)
                    * (5.0 - (2.0 * eTan2CosLat2) + (28.0 * tanLat2) - (3.0 * eTan2CosLat22)
                    + (8.0 * B) + (24.0 * tanLat4)))) / cosLat;
        } else {
            // At or past the pole, longitude is pinned to the origin longitude, which avoids
            // dividing by cosLat = 0.
            geo.second = (Math.sin(xyz.second) * (Math.PI / 2));
            geo.first = originLongitude[datum];
        }
        // Moves the result from datum's frame back to index 0, undoing the shift that toProjected
        // applies.
        shiftDatum(datum, 0, geo);
    }

    /**
     * Moves the geodetic point in geo from originIndex's frame to targetIndex's, in place, by way
     * of Cartesian coordinates.
     */
    private static void shiftDatum(int originIndex, int targetIndex, GeoCoordinate geo) {
        if (originIndex == targetIndex) {
            return;
        }
        // Indices 0, 3 and 4 share one frame, so moving among them changes nothing; for example,
        // shiftDatum(0, 4, geo) returns at once.
        if ((originIndex == 0 || originIndex == 3 || originIndex == 4)
                && (targetIndex == 0 || targetIndex == 3 || targetIndex == 4)) {
            return;
        }

        // Worked case 1 → 2: the offset is added because 1 is outside the group and subtracted
        // because 2 is too. The two cancel, leaving only the Cartesian round trip through the two
        // indices' axes. The case 0 → 1 only subtracts it.
        geodeticToCartesian(originIndex, geo);
        if (originIndex != 0 && originIndex != 3 && originIndex != 4)
            addDatumOffset(geo);

        if (targetIndex != 0 && targetIndex != 3 && targetIndex != 4) {
            subtractDatumOffset(geo);
        }
        cartesianToGeodetic(targetIndex, geo);
        return;
    }

}
