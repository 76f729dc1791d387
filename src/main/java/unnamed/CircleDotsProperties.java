/*
 * Defines three android.util.Property adapters, so an animator can drive a Float progress value
 * through a property object. Two read and write the inner and outer circle radius progress of a
 * CircleView, and one reads and writes the current progress of a DotsView. Each getter returns 0
 * for a null view and each setter ignores a null view, so a missing target gives no exception.
 */
package unnamed;

import android.util.Property;

import com.alibaba.android.dingtalk.circle.widget.likebutton.CircleView;
import com.alibaba.android.dingtalk.circle.widget.likebutton.DotsView;

public class CircleDotsProperties {


   public static final Property<CircleView, Float> innerCircleRadiusProperty = new Property<CircleView, Float>(
            Float.class, "innerCircleRadiusProgress") {

        @Override
        public Float get(CircleView object) {
            return object == null ? 0.0f : object.getInnerCircleRadiusProgress();
        }

        @Override
        public void set(CircleView object, Float value) {
            if (object != null) {
                object.setInnerCircleRadiusProgress(value);
            }
        }
    };       //内圆


  public static final Property<CircleView, Float> outerCircleRadiusProperty = new Property<CircleView, Float>(
            Float.class, "outerCircleRadiusProgress") {

        @Override
        public Float get(CircleView object) {
            return object == null ? 0.0f : object.getOuterCircleRadiusProgress();
        }

        @Override
        public void set(CircleView object, Float value) {
            if (object != null) {
                object.setOuterCircleRadiusProgress(value);
            }
        }
    };       //外面大圆


   /**
    * Unlike the two circle properties, this one maps to DotsView's current progress, so its
    * property name does not match the accessor names.
    */
   public static final Property<DotsView, Float> dotsProgressProperty = new Property<DotsView, Float>(
            Float.class, "dotsProgress") {

        @Override
        public Float get(DotsView object) {
            return object == null ? 0.0f : object.getCurrentProgress();
        }

        @Override
        public void set(DotsView object, Float value) {
            if (object != null) {
                object.setCurrentProgress(value);
            }
        }
    };       //外围的小点点


}
