// Replacement for Mojang's DataFixerUpper: reads a value of one type from stored data.
package com.mojang.serialization;

import java.util.Optional;

public interface Codec<A> {
    Optional<A> read(Object value);
}
