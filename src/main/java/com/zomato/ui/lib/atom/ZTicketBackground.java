/*
 * Draws the ticket itself on the canvas rather than through a background drawable. Each setter
 * stores its value and calls invalidate. onDraw then rebuilds the outline from the current size
 * and fields on every pass. One path serves as the fill, the clip for the gradient and the border
 * stroke, so all three follow the same cuts. setBackgroundColor is overridden without calling
 * View's version, so the colour lands in fillColor and shows only inside the outline.
 */
package com.zomato.ui.lib.atom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.zomato.ui.atomiclib.data.GradientColorData;

/**
 * The background of a ticket: a rounded card with a half-circle cut (scallop) in each side at
 * scallopPositionPercent of its height, an optional dashed divider between the two cuts, a border,
 * and a fill of the background colour or gradient.
 */
public class ZTicketBackground extends View {

    /**
     * Radius in pixels of each side cut; 0 or less skips both the cuts and the divider.
     */
    private int scallopRadius;
    /**
     * Percent of the view's height where the cut centres sit; with a height of 200, the default of
     * 50 gives cutY 100.
     */
    private float scallopPositionPercent = 50f;
    private boolean showDivider = true;
    /**
     * Also colours the divider line.
     */
    private int borderColor;
    /**
     * Stroke width in pixels; 0 skips the border, while the divider still draws at 1 pixel.
     */
    private int borderWidth;
    private int cornerRadius;
    private int fillColor;
    private GradientDrawable gradient;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The path, cut shapes and rect are reused by each onDraw instead of being allocated per
     * frame.
     */
    private final Path path = new Path();
    private final Path scallops = new Path();
    private final RectF rect = new RectF();

    public ZTicketBackground(Context context) {
        this(context, null);
    }

    public ZTicketBackground(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZTicketBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // STROKE makes drawPath trace the outline instead of filling it again.
        borderPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setStyle(Paint.Style.STROKE);
        // Dashes of 10 pixels on and 10 off, starting at phase 0.
        dividerPaint.setPathEffect(new DashPathEffect(new float[]{10f, 10f}, 0f));
    }

    public int getScallopRadius() { return scallopRadius; }

    public void setScallopRadius(int radius) { scallopRadius = radius; invalidate(); }

    public float getScallopPositionPercent() { return scallopPositionPercent; }

    public void setScallopPositionPercent(float percent) { scallopPositionPercent = percent; invalidate(); }

    public boolean getShowDivider() { return showDivider; }

    public void setShowDivider(boolean show) { showDivider = show; invalidate(); }

    public int getBorderColor() { return borderColor; }

    public void setBorderColor(int color) { borderColor = color; invalidate(); }

    public int getBorderWidth() { return borderWidth; }

    public void setBorderWidth(int width) { borderWidth = width; invalidate(); }

    public int getCornerRadius() { return cornerRadius; }

    public void setCornerRadius(int radius) { cornerRadius = radius; invalidate(); }

    public int getTicketBackgroundColor() { return fillColor; }

    /**
     * Goes through the setBackgroundColor override, so the value is kept in fillColor and read
     * back by getTicketBackgroundColor.
     */
    public void setTicketBackgroundColor(int color) { setBackgroundColor(color); }

    /** Border type 0 draws a solid border, 1 a dashed one. */
    public void setmBorderType(int type) {
        // Any type other than 1 clears the effect, which gives a solid border.
        borderPaint.setPathEffect(type == 1 ? new DashPathEffect(new float[]{10f, 10f}, 0f) : null);
        invalidate();
    }

    public float getTicketElevation() { return getElevation(); }

    public void setTicketElevation(float elevation) { setElevation(elevation); }

    /** A gradient replaces the background colour; null goes back to the colour. */
    public void setBgGradient(GradientColorData data) {
        // The drawable is built once here; onDraw only resizes and clips it.
        gradient = data == null ? null : data.getLinearGradientColorDrawable(getContext());
        invalidate();
    }

    @Override
    public void setBackgroundColor(int color) {
        fillColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so insetting by half its width keeps the border inside
        // the view: a width of 4 gives a rect from (2,2) to (w-2,h-2).
        float inset = borderWidth / 2f;
        rect.set(inset, inset, getWidth() - inset, getHeight() - inset);
        float cutY = getHeight() * scallopPositionPercent / 100f;
        path.reset();
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        if (scallopRadius > 0) {
            scallops.reset();
            // The centres sit on the left and right edges, so only half of each circle overlaps
            // the card.
            scallops.addCircle(0f, cutY, scallopRadius, Path.Direction.CW);
            scallops.addCircle(getWidth(), cutY, scallopRadius, Path.Direction.CW);
            // Subtracting the circles leaves a half-round notch in each side.
            path.op(scallops, Path.Op.DIFFERENCE);
        }
        if (gradient != null) {
            canvas.save();
            canvas.clipPath(path);
            // The gradient covers the whole view; the clip above trims it to the notched outline.
            gradient.setBounds(0, 0, getWidth(), getHeight());
            gradient.draw(canvas);
            canvas.restore();
        } else {
            fillPaint.setColor(fillColor);
            canvas.drawPath(path, fillPaint);
        }
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(path, borderPaint);
        }
        if (showDivider && scallopRadius > 0) {
            dividerPaint.setColor(borderColor);
            dividerPaint.setStrokeWidth(Math.max(1, borderWidth));
            // The line stops 1.5 radii from each edge, half a radius clear of each cut: a radius
            // of 20 on a width of 300 draws from x 30 to 270.
            canvas.drawLine(scallopRadius * 1.5f, cutY, getWidth() - scallopRadius * 1.5f, cutY, dividerPaint);
        }
    }
}
