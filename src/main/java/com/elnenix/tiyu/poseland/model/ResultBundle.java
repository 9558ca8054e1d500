/*
 * Holds the pose landmarker results for one input, with its timestamp and the input image's height
 * and width. After construction only the result list changes, through addResult and setResults.
 */
package com.elnenix.tiyu.poseland.model;

import com.google.mediapipe.tasks.vision.poselandmarker.PoseLandmarkerResult;

import java.util.ArrayList;
import java.util.List;

public class ResultBundle {

  /**
   * Pose landmarker results collected for this bundle.
   */
  public List<PoseLandmarkerResult> results;
  public Long timestamp;
  public int inputImageHeight; // heightPixels
  public int inputImageWidth;  // widthPixels

  public ResultBundle(Long timestamp, int inputImageHeight, int inputImageWidth) {
    // The list starts empty and is never replaced, so the list returned by getResults stays the
    // live one.
    results = new ArrayList<>();
    this.timestamp = timestamp;
    this.inputImageHeight = inputImageHeight;
    this.inputImageWidth = inputImageWidth;
  }

  public void addResult(PoseLandmarkerResult result) {
    this.results.add(result);
  }

  public int getInputImageHeight() {
    return inputImageHeight;
  }

  public int getInputImageWidthp() {
    return inputImageWidth;
  }

  public List<PoseLandmarkerResult> getResults() {
    return this.results;
  }

  public void setResults(List<PoseLandmarkerResult> results) {
    // Copying first keeps this working when the argument is the list getResults returned, which
    // clear would otherwise empty before addAll.
    List<PoseLandmarkerResult> copy = new ArrayList<>(results);
    this.results.clear();
    this.results.addAll(copy);
  }
}
