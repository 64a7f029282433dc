/*
 * Shrinks a cover bitmap, blurs it with RenderScript's intrinsic blur on a background thread, and
 * hands the result to the UI thread. PlayerPresenterImpl creates one task per loaded cover and
 * runs it with Anko's doAsync. invoke wraps the blurred bitmap in a BitmapDrawable and passes it,
 * with the task itself, to BlurredCoverSetter, which reads parent and force back from the task.
 */
package app.cover;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import app.base.BaseApplication;

import org.jetbrains.anko.AnkoAsyncContext;
import org.jetbrains.anko.AsyncKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 图片模糊任务
 */
public final class BitmapBlurTask  extends Lambda implements Function1 {
  public final PlayerPresenterImpl parent;
  public final Bitmap source;
  public final Boolean force;

  /**
   * Generic Function1 entry point: casts the receiver to AnkoAsyncContext, runs the typed invoke
   * and returns Unit.
   */
  public Object invoke(Object receiver) {
    this.invoke((AnkoAsyncContext)receiver);
    return Unit.INSTANCE;
  }

  public final void invoke(AnkoAsyncContext context) {
    if (context == null) {
      Intrinsics.throwJavaNpe("context");
      throw null;
    }
    else {
      Bitmap bitmap = source;
      RenderScript renderScript = RenderScript.create(BaseApplication.instance);
      BitmapFactory.Options options = new BitmapFactory.Options();
      // A sample size of 12 makes the decoder skip pixels, so far fewer pixels reach the blur.
      options.inSampleSize = 12;
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      // inSampleSize only takes effect while decoding, so the source is re-encoded as JPEG at
      // quality 30 and decoded again to get a smaller bitmap.
      bitmap.compress(Bitmap.CompressFormat.JPEG, 30, outputStream);
      byte[] bytes = outputStream.toByteArray();
      ByteArrayInputStream inputStream = new ByteArrayInputStream(bytes);
      Bitmap sampled = BitmapFactory.decodeStream(inputStream, null, options);
      Allocation input = Allocation.createFromBitmap(renderScript, sampled);
      Allocation output = Allocation.createTyped(renderScript, input.getType());
      // U8_4 means four 8-bit channels per pixel, the layout of an ARGB_8888 bitmap.
      ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
      // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
      blur.setRadius(10.0F);
      blur.setInput(input);
      blur.forEach(output);
      // The blurred pixels are copied back into the sampled bitmap, which then becomes the result.
      output.copyTo(sampled);
      // Each task made its own context, so it frees the script, the allocations and the context.
      blur.destroy();
      input.destroy();
      output.destroy();
      renderScript.destroy();
      BitmapDrawable drawable = new BitmapDrawable(BaseApplication.instance.getResources(), sampled);
      // Anko's uiThread hands the presenter held by the async context to the setter on the main
      // thread.
      AsyncKt.uiThread(context, new BlurredCoverSetter(this, drawable));
    }
  }


  public BitmapBlurTask(PlayerPresenterImpl parent, Bitmap source, Boolean force) {
    super(1);
    this.parent = parent;
    this.source = source;
    this.force = force;
  }
}
