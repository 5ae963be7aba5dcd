#ifndef DRV_DEMO_H
#define DRV_DEMO_H

void DRV_DEMO_Initialize(void);

#endif
