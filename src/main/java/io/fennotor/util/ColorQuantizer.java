/*
 * Trains 256 neurons, each an RGB point, on sampled pixels of a packed RGB byte array, then turns
 * them into a 768-byte palette and a green-keyed index for nearest-colour lookup. quantize runs
 * learn, unbiasNetwork, buildIndex and getColormap in that order. searchIndex depends on that
 * whole sequence, because it uses the sorted rows, netIndex and the original positions kept in
 * slot 3. While learning, colours sit in a scale shifted left by 4 bits (0–4080); unbiasNetwork
 * brings them back to 0–255.
 */
package io.fennotor.util;

/**
 * Neural-network colour quantizer that reduces an RGB byte image to a 256-colour palette.
 */
class ColorQuantizer {
    /**
     * Per-neuron win rate: starts at 256, decays in findWinner and gains 64 whenever the neuron is
     * the plain nearest.
     */
    protected int[] frequency;
    /**
     * For each green value 0–255, the row where searchIndex starts scanning; filled by buildIndex.
     */
    protected int[] netIndex;
    protected int length;
    /**
     * Rows of {red, green, blue, original position}; slot 3 is only written by unbiasNetwork.
     */
    protected int[][] neurons;
    protected int learningDecay;
    protected int sampleFactor;
    protected byte[] pixels;
    /**
     * Subtracted, after >>12, from distances in findWinner, so neurons that rarely win build up an
     * advantage.
     */
    protected int[] bias;
    /**
     * Neighbour strengths by ring distance from the winner, scaled so that dividing by 262144
     * gives the share of the gap closed.
     */
    protected int[] radPower;

    /**
     * pixels holds RGB byte triples, length is their byte count and k the sample factor; k must be
     * positive once length is 1509 or more, since learn divides by 3*k.
     */
    public ColorQuantizer(byte[] pixels, int length, int k) {
        this.netIndex = new int[256];
        this.bias = new int[256];
        this.frequency = new int[256];
        this.radPower = new int[32];
        this.pixels = pixels;
        this.length = length;
        this.sampleFactor = k;
        this.neurons = new int[256][];
        for (int i = 0; i < 256; i++) {
            this.neurons[i] = new int[4];
            // Grey ramp in the learning scale: neuron i starts at i*16 on every channel, so neuron
            // 255 starts at 4080.
            this.neurons[i][0] = this.neurons[i][1] = this.neurons[i][2] = (i << 12) / 256;
            this.frequency[i] = 256;
            this.bias[i] = 0;
        }
    }

    /**
     * Pulls the neurons up to i-1 rows on each side of winner j toward the colour, walking outward
     * one ring per pass so that ring m uses radPower[m]; lo and hi clamp the walk to the array.
     */
    protected void alterNeighbours(int i, int j, int red, int green, int blue) {
        int lo = j - i >= -1 ? j - i : -1;
        int hi = j + i <= 256 ? j + i : 256;
        int k = j + 1;
        int l = j - 1;
        int m = 1;
        while (k < hi || l > lo) {
            int q = this.radPower[m++];
            if (k < hi) {
                int test = k++;
                int[] nrn = this.neurons[test];
                try {
                    // With q at its ring-0 strength alpha*256, q/262144 equals alpha/1024, the
                    // same share alterSingle uses.
                    nrn[0] -= q * (nrn[0] - red) / 262144;
                    nrn[1] -= q * (nrn[1] - green) / 262144;
                    nrn[2] -= q * (nrn[2] - blue) / 262144;
                } catch (Exception e) {
                }
            }
            if (l > lo) {
                int test = l--;
                int[] nrn = this.neurons[test];
                try {
                    nrn[0] -= q * (nrn[0] - red) / 262144;
                    nrn[1] -= q * (nrn[1] - green) / 262144;
                    nrn[2] -= q * (nrn[2] - blue) / 262144;
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Moves neuron i by alpha/1024 of the gap; at the starting alpha 1024, a neuron at 100 and red
     * 200 gives 100 - 1024*(-100)/1024 = 200, a full jump.
     */
    protected void alterSingle(int alpha, int i, int red, int green, int blue) {
        int[] nrn = this.neurons[i];
        nrn[0] -= alpha * (nrn[0] - red) / 1024;
        nrn[1] -= alpha * (nrn[1] - green) / 1024;
        nrn[2] -= alpha * (nrn[2] - blue) / 1024;
    }

    public byte[] getColormap() {
        byte[] res = new byte[768];
        int[] index = new int[256];
        for (int i = 0; i < 256; i++) {
            // Inverts the slot-3 positions so the palette comes out in original neuron order, the
            // same numbering searchIndex returns.
            index[this.neurons[i][3]] = i;
        }
        int k = 0;
        for (int i = 0; i < 256; i++) {
            int j = index[i];
            res[(k++)] = (byte) this.neurons[j][0];
            res[(k++)] = (byte) this.neurons[j][1];
            res[(k++)] = (byte) this.neurons[j][2];
        }
        return res;
    }

    /**
     * Uses Manhattan distance and tracks both the plain nearest and the bias-adjusted nearest; the
     * biased one is returned and is the one learn moves.
     */
    protected int findWinner(int red, int green, int blue) {
        int bestd = Integer.MAX_VALUE;
        int bestbiasd = bestd;
        int beatpos = -1;
        int beatbiaspos = beatpos;

        for (int i = 0; i < 256; i++) {
            int[] temp_neuron = this.neurons[i];
            int t_red = temp_neuron[0] - red;
            int t_green = temp_neuron[1] - green;
            int t_blue = temp_neuron[2] - blue;
            t_red = t_red >= 0 ? t_red : -t_red;
            t_green = t_green >= 0 ? t_green : -t_green;
            t_blue = t_blue >= 0 ? t_blue : -t_blue;
            int distance = t_red + t_green + t_blue;
            if (distance < bestd) {
                bestd = distance;
                beatpos = i;
            }

            int biasDistance = distance - (this.bias[i] >> 12);
            if (biasDistance < bestbiasd) {
                bestbiasd = biasDistance;
                beatbiaspos = i;
            }

            // frequency>>10 is 0 while frequency is below 1024, so from the starting 256 nothing
            // decays until a neuron has won often.
            int betafreq = this.frequency[i] >> 10;
            this.frequency[i] -= betafreq;
            this.bias[i] += betafreq << 10;
        }

        // Rewarding the plain nearest with frequency and a bias cut makes it less likely to win
        // the biased comparison next time.
        this.frequency[beatpos] += 64;
        this.bias[beatpos] -= 65536;

        return beatbiaspos;
    }

    /**
     * Selection-sorts rows by green, swapping whole rows so slot 3 travels with them, and records
     * a start row per green value. Green values index netIndex directly, so unbiasNetwork must run
     * first.
     */
    public void buildIndex() {
        int previouscol = 0;
        int startpos = 0;
        for (int i = 0; i < 256; i++) {
            int smallpos = i;
            int[] p = this.neurons[i];
            int smallval = p[1];
            for (int j = i + 1; j < 256; j++) {
                p = this.neurons[j];
                if (p[1] < smallval) {
                    smallpos = j;
                    smallval = p[1];
                }
            }
            int[] q = this.neurons[smallpos];
            if (i != smallpos) {
                p = q;
                q = this.neurons[i];
                int temp = p[0];
                p[0] = q[0];
                q[0] = temp;
                temp = p[1];
                p[1] = q[1];
                q[1] = temp;
                temp = p[2];
                p[2] = q[2];
                q[2] = temp;
                temp = p[3];
                p[3] = q[3];
                q[3] = temp;
            }
            if (smallval != previouscol) {
                // + binds tighter than >>, so this is the run midpoint: green 5 on rows 10 to 13
                // closes at i = 14, giving (10+14)>>1 = 12. Greens missing between runs point at
                // the next run's first row.
                this.netIndex[previouscol] = (startpos + i >> 1);
                for (int j = previouscol + 1; j < smallval; j++) {
                    this.netIndex[j] = i;
                }
                previouscol = smallval;
                startpos = i;
            }
        }
        // Closes the final run and points every higher green at row 255.
        this.netIndex[previouscol] = (startpos + 255 >> 1);
        for (int j = previouscol + 1; j < 256; j++) {
            this.netIndex[j] = 255;
        }
    }

    public void learn() {
        if (this.length < 1509) {
            this.sampleFactor = 1;
        }
        // A larger sample factor slows alpha's decay: k = 10 gives 30 + 9/3 = 33.
        this.learningDecay = (30 + (this.sampleFactor - 1) / 3);
        int pos = 0;
        int alpha = 1024;
        int i = this.length;
        // rad is the number of training samples: pixels divided by k, so 30000 bytes with k 10
        // give 1000. delta spreads 100 schedule updates over them.
        int rad = i / (3 * this.sampleFactor);
        int delta = rad / 100;
        for (i = 0; i < 32; i++) {
            // i = 1 gives 1024*(256*1023/1024) = 1024*255 = 261120, just under the 262144 that
            // means a full move.
            this.radPower[i] = (1024 * (256 * ((1024 - i * i))/1024));
        }
        // Each stride is a multiple of 3 (1497 = 3*499 and so on), which keeps pos on a pixel
        // start when length is a multiple of 3. The first of 499, 491 and 487 that does not divide
        // length picks the stride, otherwise 1509.
        int step;
        if (this.length < 1509) {
            step = 3;
        } else if (this.length % 499 != 0) {
            step = 1497;
        } else if (this.length % 491 != 0) {
            step = 1473;
        } else if (this.length % 487 != 0) {
            step = 1461;
        } else {
            step = 1509;
        }
        i = 0;
        int radius = 2048;
        int rad1 = 32;
        while (i < rad) {
            // Shifted into the learning scale so pixels and neurons compare on the same 0–4080
            // range.
            int red = (this.pixels[(pos + 0)] & 0x00FF) << 4;
            int green = (this.pixels[(pos + 1)] & 0x00FF) << 4;
            int blue = (this.pixels[(pos + 2)] & 0x00FF) << 4;
            int j = this.findWinner(red, green, blue);
            this.alterSingle(alpha, j, red, green, blue);
            if (rad1 != 0) {
                this.alterNeighbours(rad1, j, red, green, blue);
            }
            pos += step;
            // One subtraction is enough because step never exceeds length whenever the loop runs.
            if (pos >= this.length) {
                pos -= this.length;
            }
            i++;
            // Fewer than 100 samples make delta 0; forcing 1 avoids division by zero and updates
            // the schedule after every sample.
            if (delta == 0) {
                delta = 1;
            }
            if (i % delta == 0) {
                alpha -= alpha / this.learningDecay;
                // radius loses 1/30 per update: 2048 gives rad1 32, then 1980 gives 30. Once rad1
                // is 1 or less, neighbours stop moving.
                radius -= radius / 30;
                rad1 = radius >> 6;
                if (rad1 <= 1) {
                    rad1 = 0;
                }
                for (j = 0; j < rad1; j++) {
                    // Strength falls off quadratically: for rad1 30, ring 0 gets alpha*256 and
                    // ring 15 gets alpha*192.
                    this.radPower[j] = (alpha * (((rad1 * rad1 - j * j) * 256) / (rad1 * rad1)));
                }
            }
        }
    }

    /**
     * Takes 0–255 channels and walks up and down from netIndex[green]. A side stops once its green
     * gap alone reaches the best distance, since rows are sorted by green. Returns slot 3, the
     * palette index.
     */
    public int searchIndex(int red, int green, int blue) {
        // With 0–255 channels no distance exceeds 765, so the first row checked always replaces
        // this start value.
        int bestd = 1000;
        int best = -1;
        int i = this.netIndex[green];
        int j = i - 1;
        while ((i < 256) || (j >= 0)) {
            if (i < 256) {
                int[] temp_neuron = this.neurons[i];
                int distance = temp_neuron[1] - green;
                if (distance >= bestd) {
                    i = 256;
                } else {
                    i++;
                    distance = distance >= 0 ? distance : -distance;
                    int t_red = temp_neuron[0] - red;
                    t_red = t_red >= 0 ? t_red : -t_red;
                    distance += t_red;
                    // Blue is only added while the partial sum can still win.
                    if (distance < bestd) {
                        int t_blue = temp_neuron[2] - blue;
                        t_blue = t_blue >= 0 ? t_blue : -t_blue;
                        distance += t_blue;
                        if (distance < bestd) {
                            bestd = distance;
                            best = temp_neuron[3];
                        }
                    }
                }
            }
            if (j >= 0) {
                int[] temp_neuron = neurons[j];
                int distance = green - temp_neuron[1];
                if (distance >= bestd) {
                    j = -1;
                } else {
                    j--;
                    distance = distance >= 0 ? distance : -distance;
                    int t_red = temp_neuron[0] - red;
                    t_red = t_red >= 0 ? t_red : -t_red;
                    distance += t_red;
                    if (distance < bestd) {
                        int t_blue = temp_neuron[2] - blue;
                        t_blue = t_blue >= 0 ? t_blue : -t_blue;
                        distance += t_blue;
                        if (distance < bestd) {
                            bestd = distance;
                            best = temp_neuron[3];
                        }
                    }
                }
            }
        }
        return best;
    }

    /**
     * Returns 256 RGB triples; calling the steps in another order leaves netIndex or slot 3 wrong.
     */
    public byte[] quantize() {
        this.learn();
        this.unbiasNetwork();
        this.buildIndex();
        return this.getColormap();
    }

    /**
     * 4080 becomes 255. Each row's current position is stored in slot 3 before buildIndex reorders
     * the rows.
     */
    public void unbiasNetwork() {
        for (int i = 0; i < 256; i++) {
            this.neurons[i][0] >>= 4;
            this.neurons[i][1] >>= 4;
            this.neurons[i][2] >>= 4;
            this.neurons[i][3] = i;
        }
    }
}
