/*
 * Builds and holds sphere-shaped geometry with texture coordinates, as a primary and a secondary
 * mesh group together with a stereo mode. createSphere computes positions and texture coordinates
 * band by band into flat float arrays and wraps them in one MeshBuffer inside one MeshGroup. The
 * two-argument constructor then uses that group for both slots. MeshBuffer keeps positions and
 * texture coordinates aligned vertex for vertex, at three floats and two floats each.
 */
package com.naver.ads.internal.video;

import com.google.android.exoplayer2.util.Assertions;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public final class SphereMesh {
    public static final int MODE_CUBE_MAP = 3;
    public static final int MODE_LEFT_RIGHT = 2;
    public static final int MODE_LEFT_RIGHT_FULL = 2;
    public static final int MODE_MONO = 0;
    public static final int MODE_TOP_BOTTOM = 1;
    public final MeshGroup primaryMesh;
    public final MeshGroup secondaryMesh;
    public final int stereoMode;
    /**
     * True when both groups are the same object, as the two-argument constructor arranges.
     */
    public final boolean singleMesh;

    public static final class MeshBuffer {
        public static final int PRIMITIVE_TRIANGLES = 0;
        public final int primitiveType;
        public final float[] textureCoords;
        public final float[] vertices;
        public final int textureIndex;

        public MeshBuffer(int primitiveType, float[] vertices, float[] textureCoords, int textureIndex) {
            this.primitiveType = primitiveType;
            // Positions take three floats per vertex and texture coordinates two, so this check
            // requires equal vertex counts: 12 position floats need 8 texture floats. Multiplying
            // as long keeps very large lengths from overflowing int.
            Assertions.checkArgument(vertices.length * 2L == textureCoords.length * 3L);
            this.vertices = vertices;
            this.textureCoords = textureCoords;
            this.textureIndex = textureIndex;
        }

        public int getVertexCount() {
            // Integer division by three floats per vertex; this is valid because the constructor
            // ties the two array lengths together.
            return this.vertices.length / 3;
        }
    }

    public static final class MeshGroup {
        public final MeshBuffer[] meshes;

        public MeshGroup(MeshBuffer... meshes) {
            this.meshes = meshes;
        }

        public MeshBuffer getMesh(int index) {
            return this.meshes[index];
        }

        public int getMeshCount() {
            return this.meshes.length;
        }
    }

    public SphereMesh(MeshGroup meshGroup, int stereoMode) {
        this(meshGroup, meshGroup, stereoMode);
    }

    public static SphereMesh createDefault(int stereoMode) {
        // Radius 50, 36 latitude bands of 5 degrees and 72 longitude segments of 5 degrees,
        // covering the full 180 by 360 degrees.
        return createSphere(50.0f, 36, 72, 180.0f, 360.0f, stereoMode);
    }

    public SphereMesh(MeshGroup primaryMesh, MeshGroup secondaryMesh, int stereoMode) {
        this.primaryMesh = primaryMesh;
        this.secondaryMesh = secondaryMesh;
        this.stereoMode = stereoMode;
        this.singleMesh = primaryMesh == secondaryMesh;
    }

    public static SphereMesh createSphere(float radius, int latitudes, int longitudes, float verticalFovDegrees, float horizontalFovDegrees, int stereoMode) {
        // At least one band each way, a vertical span of at most 180 degrees and a horizontal span
        // of at most 360 degrees, so the mesh never wraps past a full sphere.
        Assertions.checkArgument(radius > 0.0f);
        Assertions.checkArgument(latitudes >= 1);
        Assertions.checkArgument(longitudes >= 1);
        Assertions.checkArgument(verticalFovDegrees > 0.0f && verticalFovDegrees <= 180.0f);
        Assertions.checkArgument(horizontalFovDegrees > 0.0f && horizontalFovDegrees <= 360.0f);
        float verticalFov = (float) Math.toRadians(verticalFovDegrees);
        float horizontalFov = (float) Math.toRadians(horizontalFovDegrees);
        float latitudeStep = verticalFov / latitudes;
        float longitudeStep = horizontalFov / longitudes;
        // Each band has longitudes + 1 columns with two vertices per column (lower and upper
        // edge), plus two duplicates, giving 2 * columns + 2 vertices per band. With the defaults
        // that is 148 vertices per band and 5328 in total, so 15984 position floats and 10656
        // texture floats.
        int columns = longitudes + 1;
        float[] vertexData = new float[((columns * 2) + 2) * latitudes * 3];
        float[] textureData = new float[((columns * 2) + 2) * latitudes * 2];
        int vertexOffset = 0;
        int textureOffset = 0;
        for (int row = 0; row < latitudes; row++) {
            // Latitudes run from -verticalFov/2 to +verticalFov/2, centring the mesh on the
            // horizontal plane; with the defaults, row 0 spans -90 to -85 degrees.
            float lowerLatitude = (row * latitudeStep) - (verticalFov / 2.0f);
            float upperLatitude = ((row + 1) * latitudeStep) - (verticalFov / 2.0f);
            for (int column = 0; column < columns; column++) {
                for (int side = 0; side < 2; side++) {
                    float latitude = side == 0 ? lowerLatitude : upperLatitude;
                    float longitude = column * longitudeStep;
                    int yOffset = vertexOffset + 1;
                    double sphereRadius = radius;
                    // The angle is shifted by pi minus half the horizontal span to centre the
                    // covered arc. With a full 360-degree span, column 0 has angle 0, which gives
                    // x = 0 and z = radius * cos(latitude).
                    double angle = (longitude + 3.1415927f) - (horizontalFov / 2.0f);
                    vertexData[vertexOffset] = -((float) (Math.sin(angle) * sphereRadius * Math.cos(latitude)));
                    int zOffset = yOffset + 1;
                    vertexData[yOffset] = (float) (sphereRadius * Math.sin(latitude));
                    vertexOffset = zOffset + 1;
                    vertexData[zOffset] = (float) (sphereRadius * Math.cos(angle) * Math.cos(latitude));
                    int vOffset = textureOffset + 1;
                    // u runs from 0 at the first column to 1 at the last, and v runs from 0 at the
                    // bottom edge of the span to 1 at the top, so the whole texture covers the
                    // arc.
                    textureData[textureOffset] = longitude / horizontalFov;
                    textureOffset = vOffset + 1;
                    textureData[vOffset] = ((row + side) * latitudeStep) / verticalFov;
                    // Duplicate the first and last vertex of each strip to stitch strips together.
                    if ((column == 0 && side == 0) || (column == longitudes && side == 1)) {
                        // Copies the vertex just written, so each band starts with its first
                        // vertex twice and ends with its last vertex twice. These two extra
                        // vertices per band fill the arrays exactly to the size allocated above.
                        System.arraycopy(vertexData, vertexOffset - 3, vertexData, vertexOffset, 3);
                        vertexOffset += 3;
                        System.arraycopy(textureData, textureOffset - 2, textureData, textureOffset, 2);
                        textureOffset += 2;
                    }
                }
            }
        }
        // Primitive type 0 and texture index 1 are passed as they stand. The single group serves
        // as both primary and secondary mesh, so singleMesh is true.
        return new SphereMesh(new MeshGroup(new MeshBuffer(0, vertexData, textureData, 1)), stereoMode);
    }

    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.TYPE_USE})
    public @interface TypeUseMarker {
    }
}
