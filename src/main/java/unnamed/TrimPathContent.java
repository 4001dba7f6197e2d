/*
 * Draws a vector path that can be trimmed to a fraction of its length. draw rebuilds sourcePath
 * from pathList when pathDirty is set, and recomputes trimmedPath through updateTrimmedPath when
 * the path or trim changed. It then draws trimmedPath with strokeContent at strokeWidth and with
 * fillContent at fillWidth plus a cached StrokeStyle, each only when present. Each dirty flag is
 * cleared after use, so a change shows only if its flag is raised.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathContent extends VectorNode {

    public List pathList;

    public boolean pathDirty;
    public boolean trimDirty;
    public boolean dashDirty;

    public byte cap;
    public byte join;
    public float miterLimit;
    public float dashLength;
    public float fillWidth;
    public float trimOffset;
    public float trimStart;
    public float trimEnd;
    public float strokeWidth;

    public PathWrapper sourcePath;
    public PathWrapper trimmedPath;
    public PathWrapper tempPath;

    public LazyReference measureLazy;
    public PaintSource strokeContent;
    public PaintSource fillContent;

    public StrokeStyle dashPathEffect;

    @Override
    public final void draw(DrawScope drawScope) {
        // A path rebuild always recomputes the trim as well, so trimDirty need not be checked in
        // that branch.
        if (this.pathDirty) {
            PathNodeConverter.toPath(this.pathList, this.sourcePath);
            this.updateTrimmedPath();
        } else if (this.trimDirty) {
            this.updateTrimmedPath();
        }

        // Both flags are cleared even when nothing changed, so the next draw reuses trimmedPath as
        // it is.
        this.pathDirty = false;
        this.trimDirty = false;
        if (this.strokeContent != null) {
            DrawScope.h(drawScope, this.trimmedPath, this.strokeContent, this.strokeWidth, null, 56);
        }

        if (this.fillContent != null) {
            StrokeStyle dashPathEffect = this.dashPathEffect;
            // The style is rebuilt from dashLength, miterLimit, cap and join only when dashDirty
            // is set or no style exists yet.
            if (this.dashDirty || dashPathEffect == null) {
                dashPathEffect = new StrokeStyle(dashLength, miterLimit, cap, join, 16);
                this.dashPathEffect = dashPathEffect;
            }

            DrawScope.h(drawScope, this.trimmedPath, this.fillContent, this.fillWidth, dashPathEffect, 48);
            // dashDirty is cleared only when fillContent is present, so a pending style change
            // waits until there is something to draw with it.
            this.dashDirty = false;
        }
    }

    public final void updateTrimmedPath() {
        LazyReference lr = this.measureLazy;
        PathWrapper sourcePath = this.sourcePath;
        // The untrimmed range skips measuring, and trimmedPath simply aliases sourcePath.
        // trimOffset is ignored in this case.
        if (this.trimStart == 0.0F && this.trimEnd == 1.0F) {
            this.trimmedPath = sourcePath;
            return;
        } else if (Objects2.equal(this.trimmedPath, sourcePath)) {
            this.trimmedPath = PathFactory.create();
        } else {
            // Otherwise the existing trimmed path is rewound for reuse, keeping its even-odd or
            // non-zero fill type.
            Path trimmedPath1 = this.trimmedPath.path;
            boolean isEvenOdd = trimmedPath1.getFillType() == Path.FillType.EVEN_ODD;

            int fillType;
            if (isEvenOdd) {
                fillType = 1;
            } else {
                fillType = 0;
            }

            trimmedPath1.rewind();
            this.trimmedPath.setFillType(fillType);
        }

        PathMeasureWrapper pathMeasure = (PathMeasureWrapper) lr.getValue();
        Path source;
        if (sourcePath != null) {
            source = sourcePath.path;
        } else {
            source = null;
        }

        // The measure comes from measureLazy and is pointed at the source path without forcing it
        // closed.
        pathMeasure.measure.setPath(source, false);
        float length = ((PathMeasureWrapper) lr.getValue()).measure.getLength();
        // Both ends are shifted by trimOffset and wrapped into [0, 1) before scaling. For example,
        // trimStart 0.8 and trimEnd 0.2 with offset 0.1 on length 100 give start 90 and end 30.
        // trimEnd 1.0 with offset 0 wraps to end 0.
        float start = ((this.trimStart + this.trimOffset) % 1.0F) * length;
        float end = ((this.trimEnd + this.trimOffset) % 1.0F) * length;
        // When start does not exceed end, a single getSegment writes straight into trimmedPath.
        if (start > end) {
            // the trimmed range wraps past the end of the path, so it is built from two segments
            PathWrapper temp = this.tempPath;
            if (temp == null) {
                temp = PathFactory.create();
                this.tempPath = temp;
            }

            // tempPath is reset before each piece: first start to the path's length, then 0 to
            // end, each added to trimmedPath.
            temp.reset();
            ((PathMeasureWrapper) lr.getValue()).getSegment(start, length, temp);
            PathWrapper.addPath(this.trimmedPath, temp);
            temp.reset();
            ((PathMeasureWrapper) lr.getValue()).getSegment(0.0F, end, temp);
            PathWrapper.addPath(this.trimmedPath, temp);
        } else {
            ((PathMeasureWrapper) lr.getValue()).getSegment(start, end, this.trimmedPath);
        }
    }

    @Override
    public final String toString() {
        // Reads sourcePath directly, so sourcePath must be set before the node is printed.
        return this.sourcePath.toString();
    }
}
