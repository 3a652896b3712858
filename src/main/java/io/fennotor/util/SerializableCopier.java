package io.fennotor.util;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang3.SerializationUtils;

/**
 * 객체의 깊은 복사를 수행하는 유틸
 */
public class SerializableCopier {

  // 한번 실패하면 다시 시도하지 않음
  private static boolean serializationFailed = false;

  /**
   * 깊은 복사 메소드
   *
   * <p>
   *
   * ClassCastException 또는 NullPointerException 등의 예외 가능성이 있으므로 조심할 것
   */
  public static <T extends Serializable> T deepCopy(T data) {

    // The flag is static and shared by every type. After one clone failure, all later calls go
    // straight to roundtrip.
    if (!serializationFailed) {
      try {
        return SerializationUtils.clone(data);
      } catch (Exception e) {
        e.printStackTrace();
        serializationFailed = true;
      }
    }

    return SerializationUtils.roundtrip(data);
  }

  /**
   * List 에 대한 깊은 복사 메소드
   *
   * <p>
   *
   * ClassCastException 또는 NullPointerException 등의 예외 가능성이 있으므로 조심할 것
   */
  @SuppressWarnings("unchecked")
  public static <T extends Serializable> List<T> deepCopyList(List<T> data) {

    if (!serializationFailed) {
      try {
        // The list object itself must be Serializable for this cast. Otherwise the cast fails,
        // sets the flag, and the fallback cast throws ClassCastException.
        return (List<T>) SerializationUtils.clone((Serializable) data);
      } catch (Exception e) {
        e.printStackTrace();
        serializationFailed = true;
      }
    }

    return (List<T>) SerializationUtils.roundtrip((Serializable) data);
  }
}
