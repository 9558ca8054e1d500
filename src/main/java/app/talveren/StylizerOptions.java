/*
 * Holds the four settings a FaceStylizer is configured with: base options, running mode, and
 * optional result and error listeners. Values are set on the nested Builder, whose a() checks that
 * the two required settings are present and then creates an immutable StylizerOptions. The
 * accessors c(), f(), e() and d() return those values to the parent type. equals, hashCode and
 * toString all work over the same four fields.
 */
package app.talveren;

import com.google.mediapipe.framework.image.MPImage;
import com.google.mediapipe.tasks.core.BaseOptions;
import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;
import com.google.mediapipe.tasks.vision.core.RunningMode;
import com.google.mediapipe.tasks.vision.facestylizer.FaceStylizer;
import com.google.mediapipe.tasks.vision.facestylizer.FaceStylizerResult;

import java.util.Optional;

public final class StylizerOptions extends FaceStylizer.TalveRenOptions {
  public final BaseOptions baseOptions;
  public final RunningMode runningMode;
  public final Optional<OutputHandler.ResultListener<FaceStylizerResult, MPImage>> resultListener;
  public final Optional<ErrorListener> errorListener;

  @Override
  public BaseOptions c() {
    return this.baseOptions;
  }

  @Override
  public RunningMode f() {
    return this.runningMode;
  }

  @Override
  public Optional<OutputHandler.ResultListener<FaceStylizerResult, MPImage>> e() {
    return this.resultListener;
  }

  @Override
  public Optional<ErrorListener> d() {
    return this.errorListener;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof FaceStylizer.TalveRenOptions)) {
      return false;
    } else {
      FaceStylizer.TalveRenOptions that = (FaceStylizer.TalveRenOptions)o;
      // Accepts any TalveRenOptions and reads its values through the overridden accessors, so
      // another implementation holding equal values compares equal.
      return this.baseOptions.equals(that.c()) && this.runningMode.equals(that.f()) && this.resultListener.equals(that.e()) && this.errorListener.equals(that.d());
    }
  }

  /**
   * Mixes the fields in the same order as equals by multiplying by 1000003 and XOR-ing in each
   * field's hash, with int overflow wrapping; reordering the steps changes the resulting values.
   */
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.baseOptions.hashCode();
    h *= 1000003;
    h ^= this.runningMode.hashCode();
    h *= 1000003;
    h ^= this.resultListener.hashCode();
    h *= 1000003;
    h ^= this.errorListener.hashCode();
    return h;
  }

  public String toString() {
    return "TalveRenOptions{baseOptions=" + this.baseOptions + ", runningMode=" + this.runningMode + ", resultListener=" + this.resultListener + ", errorListener=" + this.errorListener + "}";
  }

  /**
   * Stores the arguments as given with no null checks; required fields are checked only in the
   * Builder's a().
   */
  public StylizerOptions(BaseOptions baseOptions, RunningMode runningMode, Optional<OutputHandler.ResultListener<FaceStylizerResult, MPImage>> resultListener, Optional<ErrorListener> errorListener) {
    this.baseOptions = baseOptions;
    this.runningMode = runningMode;
    this.resultListener = resultListener;
    this.errorListener = errorListener;
  }

  public static final class Builder extends FaceStylizer.TalveRenOptions.Builder {
    public BaseOptions baseOptions;
    public RunningMode runningMode;
    /**
     * Listeners are optional, so they start empty and a() passes them through even when they were
     * never set.
     */
    public Optional<OutputHandler.ResultListener<FaceStylizerResult, MPImage>> resultListener = Optional.empty();
    public Optional<ErrorListener> errorListener = Optional.empty();

    @Override
    public FaceStylizer.TalveRenOptions.Builder setBaseOptions(BaseOptions baseOptions) {
      // Rejects null at once, so a null baseOptions can only mean this setter was never called,
      // which a() then reports.
      if (baseOptions == null) {
        throw new NullPointerException("Null baseOptions");
      } else {
        this.baseOptions = baseOptions;
        return this;
      }
    }

    @Override
    public FaceStylizer.TalveRenOptions.Builder setRunningMode(RunningMode runningMode) {
      if (runningMode == null) {
        throw new NullPointerException("Null runningMode");
      } else {
        this.runningMode = runningMode;
        return this;
      }
    }

    @Override
    public FaceStylizer.TalveRenOptions.Builder setResultListener(OutputHandler.ResultListener<FaceStylizerResult, MPImage> resultListener) {
      // Optional.of throws NullPointerException for a null listener, so this setter cannot clear a
      // listener back to empty.
      this.resultListener = Optional.of(resultListener);
      return this;
    }

    @Override
    public FaceStylizer.TalveRenOptions.Builder setErrorListener(ErrorListener errorListener) {
      this.errorListener = Optional.of(errorListener);
      return this;
    }

    @Override
    public FaceStylizer.TalveRenOptions a() {
      // Collects every missing required name before failing, each with a leading space; with both
      // unset the message reads "Missing required properties: baseOptions runningMode".
      String missing = "";
      if (this.baseOptions == null) {
        missing = missing + " baseOptions";
      }

      if (this.runningMode == null) {
        missing = missing + " runningMode";
      }

      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      } else {
        return new StylizerOptions( this.baseOptions, this.runningMode, this.resultListener, this.errorListener);
      }
    }
  }
}
