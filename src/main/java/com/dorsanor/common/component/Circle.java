/*
 * Draws a filled circle of a fixed radius centred in its own bounds, with the fill colour chosen
 * from a resource by an integer type given at construction.
 */
package com.dorsanor.common.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.dorsanor.common.R;

public class Circle extends View {

    Paint paint;
    float radius;
    int type;
    Context context;

    public Circle(Context context, float radius,int type ) {
        super(context);
        this.radius = radius;
        this.type = type;
        this.context = context;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        paint = new Paint();
        // Type 1 fills white and type 2 uses color_A76DFF; any other type keeps the Paint's
        // default colour.
        if (type == 1){
            paint.setColor(context.getResources().getColor(R.color.white));
        }else if (type == 2) {
            paint.setColor(context.getResources().getColor(R.color.color_A76DFF));
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }
}
